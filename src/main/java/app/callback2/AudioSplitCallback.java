/*
 * Receives the FFmpeg session completion for an audio split and runs a ConvertMp3Task on the
 * activity's UI thread, passing it the session and the path captured at construction.
 */
package app.callback2;

import android.app.Activity;

import com.android.yz.pyy.activity.AudioSplitActivity;

public final class AudioSplitCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
    public final AudioSplitActivity activity;
    public final String path;

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession result) {
        Activity activity = this.activity;
        String str = this.path;
        activity.runOnUiThread(new ConvertMp3Task(this, result, str, 2));
    }

    public AudioSplitCallback(AudioSplitActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
