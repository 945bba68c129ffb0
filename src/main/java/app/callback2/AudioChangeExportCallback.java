/*
 * Receives the Boolean outcome of the voice-change export and first closes the activity's progress
 * dialog. On success it routes the file by the activity's lastPath. An empty lastPath or
 * "localMp3" registers the file with the media scanner and shows the success dialog. "weixin" and
 * "qq" hand exportPath to ShareUtils.shareFile. "mp4" draws a cover image and runs FFmpeg to join
 * it with the audio, and AudioChangeCallback handles that run's completion. Any other lastPath
 * does nothing after the log event, and a false result only shows a failure toast.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import codec2.MiscUtils;
import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import handler.ErrorHandler;
import ffmpeg.FFmpegRunner;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * AudioChangeActivity 中导出结果的回调。
 */
public final class AudioChangeExportCallback implements Consumer {

    public final AudioChangeActivity audioChangeActivity;

    public AudioChangeExportCallback(AudioChangeActivity activity) {
        this.audioChangeActivity = activity;
    }

    @Override
    public void accept(Object result) {
        // The cast throws if the emitted value is not a Boolean. The dialog is dismissed before
        // any branch, so it closes on success and failure alike.
        boolean ret = (Boolean) result;
        audioChangeActivity.dismissProgressDialog();
        if (ret) {
            FFmpegRunner.logEvent("音频变声");
            if (MiscUtils.isEmptyOrNull(audioChangeActivity.lastPath)) {
                // 通知媒体库扫描导出的文件
                audioChangeActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(audioChangeActivity.exportPath))));
                // The message is built from exportName alone; exportPath is not read for it.
                String string = "文件路径：存储卡/Download/0_peiyin_mp3/" + audioChangeActivity.exportName + ".mp3";
                AudioChangeActivity.showExportSuccess(audioChangeActivity, string);
            } else if ("weixin".equals(audioChangeActivity.lastPath)) {
                // Both share branches pass the same path and flag and differ only in the last
                // argument: 0 here and 2 for the qq branch.
                ShareUtils.shareFile(audioChangeActivity, audioChangeActivity.exportPath, true, 0);
            } else if ("qq".equals(audioChangeActivity.lastPath)) {
                ShareUtils.shareFile(audioChangeActivity, audioChangeActivity.exportPath, true, 2);
            } else if ("localMp3".equals(audioChangeActivity.lastPath)) {
                audioChangeActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(audioChangeActivity.exportPath))));
                String string = "文件路径：存储卡/Download/0_peiyin_mp3/" + audioChangeActivity.exportName + ".mp3";
                AudioChangeActivity.showExportSuccess(audioChangeActivity, string);
            } else if ("mp4".equals(audioChangeActivity.lastPath)) {
                String mp3Path = audioChangeActivity.exportPath;
                String audioName = audioChangeActivity.exportName;
                // The progress dialog was already dismissed above, so this early return leaves
                // only the toast.
                if (TextUtils.isEmpty(mp3Path)) {
                    audioChangeActivity.showToast("请添加音频后再操作");
                    return;
                }
                String videoPath = FileUtils2.videoDir;
                if (!FileUtils2.dirExists(videoPath)) {
                    FileUtils2.createDir(videoPath);
                }
                // Cover and video share the export name, e.g. name "a" gives imageDir/a.png and
                // videoDir/a.mp4.
                String srcJPGPath = FileUtils2.imageDir + "/" + audioName + ".png";
                String destPath = videoPath + "/" + audioName + ".mp4";
                double audioDuration = AppUtils2.getAudioDuration(mp3Path);
                // The duration is divided by 1000 and rounded up, then cast to int for -t. E.g.
                // 12345 gives 12.345, which rounds up to 13, so the limit is never below the
                // measured length.
                double v = Math.ceil(audioDuration / 1000);
                if (!FileUtils2.dirExists(FileUtils2.imageDir)) {
                    FileUtils2.createDir(FileUtils2.imageDir);
                }
                // 创建视频封面图片
                boolean bol = FileUtils.createCoverImage(srcJPGPath, audioName);
                // If the cover cannot be written, the export stops before any FFmpeg work or
                // second dialog.
                if (!bol) {
                    AppUtils2.showToast("导出失败，请稍后再试");
                    return;
                }
                //视频封面图片+音频生成视频
                CustomProgressDialog progressDialog = new CustomProgressDialog(audioChangeActivity.activity);
                progressDialog.message = ("MP4导出中...");
                progressDialog.show();

                // -loop 1 repeats the single image, -t caps the output length, -y overwrites an
                // existing destPath, and -pix_fmt sets yuv420p for the encoded frames.
                String command = String.format(" -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s", srcJPGPath, mp3Path, (int) v, destPath);

                FFmpegRunner.runCommand(command, new AudioChangeCallback(audioChangeActivity, progressDialog, destPath), log -> { }, new ErrorHandler());
                // Cancelling this dialog goes through DialogCancelHelper.audioChangeCancel, which
                // is attached only after the command has been submitted.
                progressDialog.setOnCancelListener(DialogCancelHelper.audioChangeCancel);
            }
        } else {
            audioChangeActivity.showToast("导出失败，请稍后再试");
        }
    }
}
