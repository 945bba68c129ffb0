/*
 * Receives the FFmpegKit session-complete callback for WorksMakeFragment. It moves handling onto
 * the UI thread through a ResultDispatchTask built from this callback, the progress dialog, the
 * session and the selector 8.
 */
package app.callback3;

import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import app.callback2.ResultDispatchTask;

/**
 * 作品制作任务回调
 * 在主线程中处理任务结果
 */
public final class WorksMakeProgressCallback
        implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
    public final WorksMakeFragment fragment;
    public final CustomProgressDialog progressDialog;

    public WorksMakeProgressCallback(WorksMakeFragment fragment, CustomProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession taskResult) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the session completes.
        fragment.requireActivity().runOnUiThread(new ResultDispatchTask(this, progressDialog, taskResult, 8));
    }
}
