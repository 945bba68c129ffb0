/*
 * Posts each finished FFmpeg session from the talk-make screen to that activity's UI thread as a
 * UiResultTask. The task carries this callback, the session, the two strings given at construction
 * and code 2.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class TalkMakeUiCallback implements FFmpegSessionCompleteCallback {

    public final TalkMakeActivity activity;
    public final String firstArg;
    public final String secondArg;

    public TalkMakeUiCallback(TalkMakeActivity activity, String firstArg, String secondArg) {
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void apply(FFmpegSession result) {
        activity.runOnUiThread(
                new UiResultTask(this, result, firstArg, secondArg, 2));
    }
}
