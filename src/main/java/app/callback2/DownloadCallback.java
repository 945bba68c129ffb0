package app.callback2;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import app.util2.FileUtils2;
import app.util2.ShareUtils;
import ffmpeg.FFmpegRunner;
import io.reactivex.functions.Consumer;

public final class DownloadCallback implements Consumer {
    public final FolderMakeActivity activity;
    public final CustomProgressDialog dialog;
    public final String path;

    public DownloadCallback(FolderMakeActivity activity, CustomProgressDialog dialog, String path) {
        this.activity = activity;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public final void accept(Object obj) {
        FolderMakeActivity folderMakeActivity = this.activity;
        dialog.dismiss();
        if (!((Boolean) obj)) {
            folderMakeActivity.showToast("下载失败，请稍后再试");
            return;
        }
        if (FileUtils2.exists(path)) {
            FileUtils2.notifyMediaScan(folderMakeActivity.activity, path);
        }
        if (!"MP3".equals(folderMakeActivity.exportFormat)) {
            folderMakeActivity.exportVideo(path, folderMakeActivity.workFileName);
        } else if (folderMakeActivity.exportType == 0) {
            ShareUtils.shareFile(folderMakeActivity.activity, path, true, 0);
            FFmpegRunner.reportShare("wx", folderMakeActivity.linkSource, folderMakeActivity.linkTitle);
        } else if (folderMakeActivity.exportType == 1) {
            ShareUtils.shareFile(folderMakeActivity.activity, path, true, 2);
            FFmpegRunner.reportShare("qq", folderMakeActivity.linkSource, folderMakeActivity.linkTitle);
        } else {
            folderMakeActivity.showExportSuccess("文件路径：存储卡/Download/0_peiyin_mp3/" + folderMakeActivity.workFileName + ".mp3");
            FFmpegRunner.reportShare("download_phone_mp3", folderMakeActivity.linkSource, folderMakeActivity.linkTitle);
        }
    }
}
