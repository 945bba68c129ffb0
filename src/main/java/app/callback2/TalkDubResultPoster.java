/*
 * Forwards an FFmpeg session completion to TalkDubActivity's UI thread as an IndexedUiRunnable,
 * together with the index supplied at construction. The completion callback receives only the
 * session, so the index has to travel through this object.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;

public final class TalkDubResultPoster implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {

    public final TalkDubActivity activity;

    public final int index;

    public TalkDubResultPoster(TalkDubActivity talkDubActivity, int index) {
        this.activity = talkDubActivity;
        this.index = index;
    }

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession taskResult) {
        this.activity.runOnUiThread(new IndexedUiRunnable(this, taskResult, this.index, 1));
    }
}
