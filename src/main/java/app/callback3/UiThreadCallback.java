/*
 * Completion callback for an FFmpeg session run from MakeFragment. It passes the session and the
 * output path captured at construction to ExportCallbackTask2 with mode 7. It posts that task
 * through runOnUiThread, because Android views may only be touched on the UI thread.
 */
package app.callback3;

import com.android.yz.pyy.fragment.MakeFragment;
import app.callback2.ExportCallbackTask2;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class UiThreadCallback implements FFmpegSessionCompleteCallback {
    public final String path;
    public final MakeFragment fragment;

    public UiThreadCallback(MakeFragment makeFragment, String str) {
        this.fragment = makeFragment;
        this.path = str;
    }

    @Override
    public final void apply(FFmpegSession taskResult) {
        MakeFragment makeFragment = this.fragment;
        String str = this.path;
        makeFragment.activity.runOnUiThread(new ExportCallbackTask2(this, taskResult, str, 7));
    }
}
