/*
 * Relays the end of an FFmpegKit session to AudioAddMusicActivity by handing the finished session
 * and the stored kind to AudioTaskRunnable.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class AudioAddMusicCallback3 implements FFmpegSessionCompleteCallback {
    public final AudioAddMusicActivity activity;
    public final int kind;

    public AudioAddMusicCallback3(AudioAddMusicActivity audioAddMusicActivity, int i) {
        this.activity = audioAddMusicActivity;
        this.kind = i;
    }

    @Override
    public final void apply(FFmpegSession taskResult) {
        // FFmpegKit may report completion off the main thread, so the work is posted through
        // runOnUiThread; kind is forwarded unchanged, with 0 as the last argument.
        this.activity.runOnUiThread(new AudioTaskRunnable(this, taskResult, this.kind, 0));
    }
}
