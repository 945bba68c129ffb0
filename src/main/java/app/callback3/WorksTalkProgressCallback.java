/*
 * FFmpegKit completion callback for the talk works screen. When a session ends, it copies the
 * fragment's outputPath and outputName into pendingId and pendingTitle, then posts a
 * ResultDispatchTask to the UI thread with this callback, the progress dialog and the session.
 */
package app.callback3;

import app.callback2.ResultDispatchTask;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class WorksTalkProgressCallback implements FFmpegSessionCompleteCallback {
    public final CustomProgressDialog dialog;
    public final WorksTalkFragment fragment;

    public WorksTalkProgressCallback(WorksTalkFragment worksTalkFragment, CustomProgressDialog customProgressDialog) {
        this.fragment = worksTalkFragment;
        this.dialog = customProgressDialog;
    }

    @Override
    public final void apply(FFmpegSession taskResult) {
        // These fields are written on FFmpegKit's callback thread before the UI-thread task is
        // queued, so they are already set when that task is posted.
        this.fragment.pendingId = this.fragment.outputPath;
        this.fragment.pendingTitle = this.fragment.outputName;
        this.fragment.requireActivity().runOnUiThread(new ResultDispatchTask(this, this.dialog, taskResult, 9));
    }
}
