/*
 * Handles the download result on the video link MD5 screen. On success it copies the downloaded
 * file to a final export path named after an MD5 value, asks the media scanner to index it and
 * shows the path in a success dialog. On failure it shows a toast.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;

import app.util2.FileUtils2;
import app.util2.Md5Utils;
import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import io.reactivex.functions.Consumer;
import ffmpeg.FFmpegRunner;

import java.io.File;

/**
 * 视频链接修改 md5 页回调：下载完成后复制为最终文件并展示导出结果。
 */
public final class Md5ExportCallback implements Consumer {
    public final VideoUrlChangeMd5Activity activity;
    public Md5ExportCallback(VideoUrlChangeMd5Activity activity) { this.activity = activity; }

    @Override
    public final void accept(Object result) {
        // The value must be a Boolean; the progress dialog is closed before either branch runs.
        final Boolean isSuc = (Boolean) result;
        this.activity.dismissProgressDialog();
        if (isSuc) {
            // The name is the export directory, then /视频链接修改md5最终文件-, then the MD5 of cachedAppId,
            // then .mp4, so the same id always gives the same path.
            this.activity.lastUrl = FileUtils2.exportDir + "/视频链接修改md5最终文件-" + new Md5Utils().getMd5(this.activity.cachedAppId) + ".mp4";
            // The copy reads from the path held in cachedAppSecret; only when it succeeds are the
            // scan broadcast and the dialog shown.
            if (Md5Utils.copyFile(this.activity.cachedAppSecret, this.activity.lastUrl)) {
                // 通知媒体库扫描新文件
                this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.activity.lastUrl))));
                final String message = android.support.v4.media.a_2.q("文件路径：").append(this.activity.lastUrl).toString();
                final ExportSuccessDialog dialog = new ExportSuccessDialog(this.activity);
                dialog.message = message;
                dialog.setOnClickBottomListener(new ExportDismissListener(dialog));
                dialog.show();
            } else {
                this.activity.showToast("修改失败，请重试");
            }

            // Success is recorded whenever the download succeeded, even if the copy that followed
            // failed.
            FFmpegRunner.trackSuccess("短视频链接修改md5");
        } else {
            this.activity.showToast("下载失败，请稍后再试");
        }
    }
}
