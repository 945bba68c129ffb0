/*
 * Forwards the FFmpegKit completion for the dialogue screen to the UI thread, wrapping the session
 * and the progress dialog in a ProgressUpdateTask.
 */
package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * @description: 完成回调
 */
public final class DubbingProgressListener implements FFmpegSessionCompleteCallback {
	public final DialogueDetailsActivity activity;
	public final CustomProgressDialog dialog;

	public DubbingProgressListener(DialogueDetailsActivity dialogueDetailsActivity, CustomProgressDialog customProgressDialog) {
		this.activity = dialogueDetailsActivity;
		this.dialog = customProgressDialog;
	}

	@Override
	public final void apply(FFmpegSession result) {
		// The 1 selects a branch inside ProgressUpdateTask, with this listener passed as its
		// owner.
		activity.runOnUiThread(new ProgressUpdateTask(this, dialog, result, 1));
	}
}
