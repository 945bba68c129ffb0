/*
 * Passes an FFmpeg session completion, together with three strings and an index, to a
 * ResultUiRunnable run on TalkMakeActivity's UI thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;

public final class TalkMakeResultPoster implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {

    public final TalkMakeActivity activity;

    /**
     * The three texts and the index are captured when the callback is built, because the
     * completion callback receives only the session.
     */
    public final String firstText;

    public final String secondText;

    public final String thirdText;

    public final int index;

    public TalkMakeResultPoster(TalkMakeActivity talkMakeActivity, String firstText, String secondText, String thirdText, int index) {
        this.activity = talkMakeActivity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.index = index;
    }

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession taskResult) {
        this.activity.runOnUiThread(new ResultUiRunnable(this, taskResult, this.firstText, this.secondText, this.thirdText, this.index, 2));
    }
}
