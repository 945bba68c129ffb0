/*
 * Forwards the end of an FFmpeg session to a CashOrderCallback that runs on the add-music
 * activity's UI thread. The callback also gets the session and the name, path, extra and volume
 * values captured here.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioAddMusicActivity;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class AudioAddMusicCallback2 implements FFmpegSessionCompleteCallback {
    public final AudioAddMusicActivity activity;
    public final String name;
    public final String path;
    public final String extra;
    public final int volume;

    public AudioAddMusicCallback2(AudioAddMusicActivity activity, String name, String path, String extra, int volume) {
        this.activity = activity;
        this.name = name;
        this.path = path;
        this.extra = extra;
        this.volume = volume;
    }

    /**
     * FFmpegKit runs this completion hook off the main thread, so runOnUiThread queues the
     * follow-up work where views may be touched.
     */
    @Override
    public final void apply(FFmpegSession result) {
        this.activity.runOnUiThread(new CashOrderCallback(this, result, this.name, this.path, this.extra, this.volume, 0));
    }
}
