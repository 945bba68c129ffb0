/*
 * Completion callback for an FFmpeg session started from FolderTalkActivity. It moves the handling
 * of the finished session onto the main thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * FolderTalkActivity：任务完成后切回主线程处理结果与进度弹窗。
 */
public final class FolderTalkProgressCallback implements FFmpegSessionCompleteCallback {
    public final FolderTalkActivity folderTalkActivity;
    public final CustomProgressDialog progressDialog;

    public FolderTalkProgressCallback(FolderTalkActivity activity, CustomProgressDialog dialog) {
        this.folderTalkActivity = activity;
        this.progressDialog = dialog;
    }

    @Override
    public void apply(FFmpegSession taskResult) {
        CustomProgressDialog progressDialog1 = this.progressDialog;
        // The session, this callback and the dialog are handed to ActionRunnable with selector 5.
        // It runs through runOnUiThread, because the completion callback can arrive off the UI
        // thread.
        folderTalkActivity.runOnUiThread(new ActionRunnable(this, progressDialog1, taskResult, 5));
    }
}
