/*
 * Handles an RxJava error during the video subtitle export. It prints the stack trace, tells the
 * user the export failed, and closes the progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.VideoSrtActivity;
import io.reactivex.functions.Consumer;

public final class VideoSrtErrorHandler implements Consumer {
    public final VideoSrtActivity activity;

    public VideoSrtErrorHandler(VideoSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
        this.activity.showToast("导出失败，请稍后再试");
        this.activity.dismissProgressDialog();
    }
}
