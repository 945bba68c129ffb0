/*
 * Posts each finished FFmpeg format-conversion session to the activity's UI thread instead of
 * handling it on the calling thread. The session goes inside a ResultDispatchTask together with
 * this callback, the label string and code 0.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 格式转换回调：切回主线程处理结果
 */
public final class FormatConversionCallback implements FFmpegSessionCompleteCallback {

    public final AudioFormatConversionActivity activity;
    public final String label;

    public FormatConversionCallback(AudioFormatConversionActivity activity, String label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final void apply(FFmpegSession result) {
        activity.runOnUiThread(
                new ResultDispatchTask(this, result, label, 0));
    }
}
