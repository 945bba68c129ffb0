/*
 * Receives completion of the FFmpeg job that adds music to audio. It hands the session and the
 * output path to a runnable posted on the activity's UI thread, so the result is handled there
 * rather than on the thread that delivers completion.
 */
package app.callback2;

import android.app.Activity;

import com.android.yz.pyy.activity.AudioAddMusicActivity;

public final class AudioAddMusicCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {

    public final AudioAddMusicActivity activity;

    /**
     * Output path of the FFmpeg job, passed through unchanged to the runnable.
     */
    public final String path;

    public AudioAddMusicCallback(AudioAddMusicActivity audioAddMusicActivity, String str) {
        this.activity = audioAddMusicActivity;
        this.path = str;
    }

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession taskResult) {
        Activity activity = this.activity;
        activity.runOnUiThread(new AudioSplitResultRunnable(this, taskResult, this.path, 0));
    }
}
