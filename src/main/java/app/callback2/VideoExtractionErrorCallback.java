/*
 * An RxJava error consumer for video link parsing. It prints the stack trace, shows a
 * parse-failure toast through the app-wide helper and dismisses the progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.VideoExtractionActivity;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class VideoExtractionErrorCallback implements Consumer {
    public final VideoExtractionActivity activity;

    public VideoExtractionErrorCallback(VideoExtractionActivity videoExtractionActivity) {
        this.activity = videoExtractionActivity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        AppUtils2.showToast("解析失败");
        this.activity.dismissProgressDialog();
    }
}
