/*
 * Handles the Boolean result of exporting subtitles as an .srt file. The progress dialog is closed
 * first. On true, the action is logged and fallbackName picks where the file goes: null, empty or
 * "local" rescans the file and shows the success dialog with its folder, while "weixin" and "qq"
 * share the file instead. Any other non-empty value does nothing more. On false, a failure toast
 * is shown.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;

import com.android.yz.pyy.activity.AudioSrtActivity;

import java.io.File;

import codec2.MiscUtils;
import ffmpeg.FFmpegRunner;
import app.util2.ShareUtils;
import io.reactivex.functions.Consumer;

public final class AudioSrtExportCallback implements Consumer {
    public final AudioSrtActivity activity;

    public AudioSrtExportCallback(AudioSrtActivity audioSrtActivity) {
        this.activity = audioSrtActivity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // Dismissed before branching so the dialog closes for both success and failure.
        this.activity.dismissProgressDialog();
        if (bool.booleanValue()) {
            FFmpegRunner.logAction("字幕提取");
            // A null or empty fallbackName takes the same path as "local".
            if (MiscUtils.isEmptyOrNull(this.activity.fallbackName)) {
                // The media-scanner broadcast makes the new file visible to other apps before the
                // success dialog points the user to it.
                this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.activity.exportFilePath))));
                StringBuilder sb = new StringBuilder();
                sb.append("文件路径：存储卡/Download/0_peiyin_srt/");
                AudioSrtActivity.showExportSuccess(this.activity, android.support.v4.media.b_2.o(sb, this.activity.exportFileName, ".srt"));
            } else if ("weixin".equals(this.activity.fallbackName)) {
                AudioSrtActivity audioSrtActivity = this.activity;
                // Shares the exported file at exportFilePath, passing 0 as the last argument where
                // the qq branch passes 2.
                ShareUtils.shareFile(audioSrtActivity, audioSrtActivity.exportFilePath, true, 0);
            } else if ("qq".equals(this.activity.fallbackName)) {
                AudioSrtActivity audioSrtActivity2 = this.activity;
                ShareUtils.shareFile(audioSrtActivity2, audioSrtActivity2.exportFilePath, true, 2);
            } else if ("local".equals(this.activity.fallbackName)) {
                // Same handling as the null or empty case: rescan the file, then show the success
                // dialog.
                this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.activity.exportFilePath))));
                StringBuilder sb2 = new StringBuilder();
                sb2.append("文件路径：存储卡/Download/0_peiyin_srt/");
                AudioSrtActivity.showExportSuccess(this.activity, android.support.v4.media.b_2.o(sb2, this.activity.exportFileName, ".srt"));
            }
        } else {
            this.activity.showToast("导出失败，请稍后再试");
        }
    }
}
