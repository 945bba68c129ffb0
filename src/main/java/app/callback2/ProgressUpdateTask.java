package app.callback2;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import app.util2.FileUtils2;
import app.util2.ShareUtils;
import ffmpeg.FFmpegRunner;

/**
 * 字幕烧录进视频 (MP4字幕导出) 完成后在主线程分享或提示保存位置
 */
public final class ProgressUpdateTask implements Runnable {
    public final Object owner;
    public final CustomProgressDialog dialog;
    public final FFmpegSession session;
    public final int kind;

    public ProgressUpdateTask(Object owner, CustomProgressDialog dialog, FFmpegSession session, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        ReturnCode status = session.getReturnCode();
        if (kind == 1) {
            new ExportCallbackTask2(owner, dialog, session, 1).run();
            return;
        }
        FolderMakeActivity activity = ((FolderMakeProgressCallback) owner).activity;
        if (ReturnCode.isSuccess(status)) {
            if (FileUtils2.exists(activity.unusedText)) {
                FileUtils2.scanFile(activity.activity, activity.unusedText);
            }
            if (activity.exportType == 0) {
                ShareUtils.shareFile(activity.activity, activity.unusedText, false, 0);
            } else if (activity.exportType == 1) {
                ShareUtils.shareFile(activity.activity, activity.unusedText, false, 2);
            } else {
                activity.showExportSuccess("可在相册中查看");
            }
            FFmpegRunner.logEvent("MP4字幕导出");
        } else if (ReturnCode.isCancel(status)) {
            activity.showToast("您已取消导出");
        } else {
            activity.showToast("MP4(字幕)导出 失败：" + session.getFailStackTrace());
        }
    }
}
