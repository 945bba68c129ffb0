/*
 * Forwards the FFmpeg session completion for TalkDubActivity to a TaskRunnable3 on the activity's
 * UI thread, together with the session and the path kept from construction.
 */
package app.callback2;

import android.app.Activity;

import com.android.yz.pyy.activity.TalkDubActivity;

public final class TalkDubCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
    public final TalkDubActivity activity;
    public final String path;

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession result) {
        Activity activity = this.activity;
        String str = this.path;
        activity.runOnUiThread(new TaskRunnable3(this, result, str, 2));
    }

    public TalkDubCallback(TalkDubActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
