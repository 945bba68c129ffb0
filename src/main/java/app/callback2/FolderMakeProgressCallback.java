/*
 * Bridges an FFmpeg session completion back to FolderMakeActivity's UI thread. It posts a
 * ProgressUpdateTask that carries this callback, the progress dialog and the finished session, so
 * the dialog is touched only from runOnUiThread.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

public final class FolderMakeProgressCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {

    public final FolderMakeActivity activity;

    public final CustomProgressDialog dialog;

    public FolderMakeProgressCallback(FolderMakeActivity folderMakeActivity, CustomProgressDialog customProgressDialog) {
        this.activity = folderMakeActivity;
        this.dialog = customProgressDialog;
    }

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession taskResult) {
        this.activity.runOnUiThread(new ProgressUpdateTask(this, this.dialog, taskResult, 3));
    }
}
