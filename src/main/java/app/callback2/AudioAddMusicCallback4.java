/*
 * Handles the end of an FFmpegKit session for the add-music screen by moving the result back onto
 * the activity's UI thread. The path and title captured at construction are passed, together with
 * the finished session, to a TaskRunnable2 created with kind 0.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class AudioAddMusicCallback4 implements FFmpegSessionCompleteCallback {
    public final AudioAddMusicActivity activity;

    public final String path;

    public final String title;

    public AudioAddMusicCallback4(AudioAddMusicActivity activity, String path, String title) {
        this.activity = activity;
        this.path = path;
        this.title = title;
    }

    @Override
    public final void apply(FFmpegSession result) {
        // The session object goes to the runnable unchanged, so any success or failure check on it
        // happens on the UI thread rather than in this callback.
        activity.runOnUiThread(new TaskRunnable2(this, result, path, title, 0));
    }
}
