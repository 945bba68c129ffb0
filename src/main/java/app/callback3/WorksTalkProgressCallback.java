package app.callback3;

import app.callback2.ResultDispatchTask;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import ffmpeg.ProgressListener;
import ffmpeg.TaskResult;

public final class WorksTalkProgressCallback implements ProgressListener {
    public final CustomProgressDialog dialog;
    public final WorksTalkFragment fragment;

    public WorksTalkProgressCallback(WorksTalkFragment worksTalkFragment, CustomProgressDialog customProgressDialog) {
        this.fragment = worksTalkFragment;
        this.dialog = customProgressDialog;
    }

    @Override
    public final void onProgress(TaskResult taskResult) {
        this.fragment.c0().runOnUiThread(new ResultDispatchTask(this, this.dialog, taskResult, 9));
    }
}
