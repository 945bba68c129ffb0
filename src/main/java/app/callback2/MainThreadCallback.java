/*
 * Completion callback for an FFmpegKit session started from TalkMakeActivity. apply posts an
 * AudioTaskRunnable to the UI thread, carrying the finished session, the stored index and the
 * constant 2.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class MainThreadCallback implements FFmpegSessionCompleteCallback {
    public final TalkMakeActivity activity;

    public final int index;

    public MainThreadCallback(TalkMakeActivity activity, int i2) {
        this.activity = activity;
        this.index = i2;
    }

    @Override
    public final void apply(FFmpegSession result) {
        this.activity.runOnUiThread(new AudioTaskRunnable(this, result, this.index, 2));
    }
}
