/*
 * Completes a volume-boost export. It dismisses the progress dialog, then branches on the
 * FFmpegKit return code: on success it saves the output to the album and shows the screen's
 * success dialog; on cancel or failure it shows a toast, adding the fail stack trace on failure.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import app.util2.FileUtils2;

/**
 * @description: 导出结果回调
 */
public final class ExportResultTask implements Runnable {
    public final VolumeUpCallback activity;
    public final CustomProgressDialog dialog;
    public final FFmpegSession result;
    public final String path;

    public ExportResultTask(VolumeUpCallback callback, CustomProgressDialog customProgressDialog, FFmpegSession taskResult, String path) {
        this.activity = callback;
        this.dialog = customProgressDialog;
        this.result = taskResult;
        this.path = path;
    }

    @Override
    public void run() {
        VolumeUpCallback callback = activity;
        // Dismissed first, so the dialog closes whatever the outcome.
        dialog.dismiss();
        ReturnCode status = result.getReturnCode();
        if (ReturnCode.isSuccess(status)) {
            // A missing output file skips saving, but the success dialog still appears.
            if (FileUtils2.exists(path)) {
                FileUtils2.saveToAlbum(callback.activity.activity, path);
            }
            AudioVolUpActivity.showExportSuccessDialog(callback.activity, "可在相册中查看");
        } else if (ReturnCode.isCancel(status)) {
            callback.activity.showToast("您已取消导出");
        } else {
            String message = result.getFailStackTrace();
            callback.activity.showToast("MP4导出 失败：" + message);
        }
    }
}
