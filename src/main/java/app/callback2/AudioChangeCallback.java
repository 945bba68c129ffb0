package app.callback2;

import app.task.ProgressListener;
import app.task.TaskResult;

import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

public final class AudioChangeCallback implements ProgressListener {
    public final AudioChangeActivity activity;
    public final CustomProgressDialog dialog;
    public final String path;

    public AudioChangeCallback(AudioChangeActivity audioChangeActivity, CustomProgressDialog customProgressDialog, String path) {
        this.activity = audioChangeActivity;
        this.dialog = customProgressDialog;
        this.path = path;
    }

    @Override
    public final void onFinished(TaskResult taskResult) {
        this.activity.runOnUiThread(new AuditionTxtZeroClickHandler(this, this.dialog, taskResult, this.path, 0));
    }
}
