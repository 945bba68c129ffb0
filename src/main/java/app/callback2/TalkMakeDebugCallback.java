/*
 * FFmpeg log callback that turns each log entry into a string and keeps nothing, so the output
 * goes nowhere.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;

public final class TalkMakeDebugCallback implements com.arthenica.ffmpegkit.LogCallback {
    @Override
    public final void apply(com.arthenica.ffmpegkit.Log response) {
        int flag = TalkMakeActivity.initialFlag;
        response.toString();
    }
}
