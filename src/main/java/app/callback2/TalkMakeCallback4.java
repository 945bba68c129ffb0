/*
 * Handles the end of an FFmpegKit session for the talk-make screen. It passes the session and the
 * captured text to a TaskRunnable3 with kind 3 on the activity's UI thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class TalkMakeCallback4 implements FFmpegSessionCompleteCallback {
    public final TalkMakeActivity activity;

    public final String text;

    public TalkMakeCallback4(TalkMakeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void apply(FFmpegSession result) {
        activity.runOnUiThread(new TaskRunnable3(this, result, text, 3));
    }
}
