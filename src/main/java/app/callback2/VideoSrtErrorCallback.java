/*
 * Error path for a subtitle extraction request: prints the stack trace, shows a failure toast and
 * closes the activity's progress dialog, the same end state as a failed reply in
 * SubtitleExtractCallback.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VideoSrtActivity;

public final class VideoSrtErrorCallback implements Consumer<Throwable> {
    public final VideoSrtActivity activity;

    public VideoSrtErrorCallback(VideoSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
        AppUtils2.showToast("提取字幕失败！");
        this.activity.dismissProgressDialog();
    }
}
