/*
 * Handles a failed video link parse on the MD5 change screen: it prints the throwable, shows a
 * parse-failure toast and closes the progress dialog.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;

public final class VideoParseErrorCallback implements Consumer {

    public final VideoUrlChangeMd5Activity activity;

    @Override
    public void accept(Object data) {
        ((Throwable) data).printStackTrace();
        AppUtils2.showToast("解析失败");
        activity.dismissProgressDialog();
    }

    public VideoParseErrorCallback(VideoUrlChangeMd5Activity videoUrlChangeMd5Activity) {
        this.activity = videoUrlChangeMd5Activity;
    }
}
