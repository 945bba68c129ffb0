/*
 * Rx error consumer for a download on the video extraction screen. It logs the stack trace, shows
 * a retry toast and closes the progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.VideoExtractionActivity;

import io.reactivex.functions.Consumer;

public final class VideoExtractionErrorHandler implements Consumer {
    public final VideoExtractionActivity activity;

    public VideoExtractionErrorHandler(VideoExtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Only the generic toast reaches the user; the throwable's details appear only in the
        // printed trace.
        th.printStackTrace();
        activity.showToast("下载失败，请稍后再试");
        activity.dismissProgressDialog();
    }
}
