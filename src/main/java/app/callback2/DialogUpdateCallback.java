/*
 * When an FFmpeg session completes, hands the session and the progress dialog to a
 * ResultDispatchTask of kind 5, posted to the activity's UI thread so that dialog and view work
 * happens on the main thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class DialogUpdateCallback implements FFmpegSessionCompleteCallback {
	public final VoiceDetailActivity activity;
	public final CustomProgressDialog dialog;

	public DialogUpdateCallback(VoiceDetailActivity activity, CustomProgressDialog dialog) {
		this.activity = activity; this.dialog = dialog;
	}

	@Override
	public final void apply(FFmpegSession result) {
		activity.runOnUiThread(new ResultDispatchTask(this, dialog, result, 5));
	}
}
