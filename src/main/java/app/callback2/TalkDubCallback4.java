/*
 * Handles the end of an FFmpegKit session for the talk-dub screen. It posts a TalkSaveTask to the
 * activity's UI thread, built with the finished session, the text, audio path and title captured
 * at construction, the item index, and kind 1.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class TalkDubCallback4 implements FFmpegSessionCompleteCallback {
    public final TalkDubActivity activity;

    public final String text;

    public final String audioPath;

    public final String title;

    public final int index;

    public TalkDubCallback4(TalkDubActivity activity, String text, String audioPath, String title, int index) {
        this.activity = activity;
        this.text = text;
        this.audioPath = audioPath;
        this.title = title;
        this.index = index;
    }

    @Override
    public final void apply(FFmpegSession result) {
        // The index travels with the task, so the result is applied to the item the session was
        // started for.
        activity.runOnUiThread(new TalkSaveTask(this, result, text, audioPath, title, index, 1));
    }
}
