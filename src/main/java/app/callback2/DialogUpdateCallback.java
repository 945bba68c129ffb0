package app.callback2;

import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import app.download.ProgressListener;
import app.download.TaskResult;

public final class DialogUpdateCallback implements ProgressListener {
	public final VoiceDetailActivity activity;
	public final CustomProgressDialog dialog;

	public DialogUpdateCallback(VoiceDetailActivity activity, CustomProgressDialog dialog) {
		this.activity = activity; this.dialog = dialog;
	}

	@Override
	public final void onProgress(TaskResult result) {
		activity.runOnUiThread(new ResultDispatchTask(this, dialog, result, 5));
	}
}
