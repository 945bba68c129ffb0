/*
 * Handles two results on the voice detail screen, chosen by mode. Mode 0 takes the extraction
 * reply and passes the subtitle text to showSubtitle, or shows an error. Other modes take a
 * Boolean for the SRT save. On success they report the event and scan the file, then either burn
 * the subtitles into an MP4 with FFmpeg or share or save the SRT, following the activity's export
 * settings.
 */
package app.callback2;

import android.support.v4.media.TextHelper;
import android.text.TextUtils;

import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.util.Arrays;
import java.util.Collections;

import ffmpeg.FFmpegRunner;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;

public final class VoiceDetailResultHandler implements Consumer {
    public final int mode;
    public final VoiceDetailActivity activity;

    public VoiceDetailResultHandler(VoiceDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch (this.mode) {
            case 0:
                ;
                ResultV2 result = (ResultV2) o;
                int i = VoiceDetailActivity.DEFAULT_CODE;
                // The model is cast to CharSequence and then to String, so the reply's model must
                // be text; a null or empty text counts as failure.
                if (result.getRc() == 0 && !TextUtils.isEmpty((CharSequence) result.getModel())) {
                    this.activity.showSubtitle((String) result.getModel());
                    return;
                } else {
                    this.activity.dismissProgressDialog();
                    // The server's rd message is shown when present; otherwise a generic
                    // extraction-failure toast is used.
                    if (!TextUtils.isEmpty(result.getRd())) {
                        this.activity.showToast(result.getRd());
                        return;
                    } else {
                        this.activity.showToast("提取字幕失败！");
                        return;
                    }
                }
            default:
                ;
                Boolean savePath = (Boolean) o;
                int i1 = VoiceDetailActivity.DEFAULT_CODE;
                this.activity.dismissProgressDialog();
                // True means the SRT was saved. The progress dialog has already been closed above,
                // so each branch below starts without it.
                if (savePath) {
                    FFmpegRunner.reportEvent("字幕提取");
                    // The subtitle file is scanned only if it exists, which lets it appear to
                    // other apps that read the media index.
                    if (FileUtils2.exists(activity.subtitlePath)) {
                        FileUtils2.scanFile(this.activity.activity, this.activity.subtitlePath);
                    }
                    // exportMode is checked before exportType, so "MP4SRT" always takes the
                    // burn-in path whatever exportType holds.
                    if ("MP4SRT".equals(this.activity.exportMode)) {
                        CustomProgressDialog dialog = new CustomProgressDialog(this.activity.activity);
                        dialog.message = "MP4(字幕)导出中...";
                        dialog.show();
                        // Both the source video and the SRT must exist; otherwise the new dialog
                        // is closed and a failure toast shown.
                        if (FileUtils2.exists(activity.videoPath) && FileUtils2.exists(this.activity.subtitlePath)) {
                            // For baseName "clip" the output becomes mp4Dir + "/clip_mp4_字幕.mp4".
                            this.activity.mp4Name = this.activity.baseName + "_mp4_字幕";
                            this.activity.mp4OutputPath = FileUtils2.mp4Dir + "/" + this.activity.mp4Name + ".mp4";
                            // The font directories are registered before the command runs, so the
                            // subtitles filter can find a font to draw with.
                            FFmpegKitConfig.setFontDirectoryList(this.activity.activity, Arrays.asList("/system/fonts", "app/src/main/assets/fonts"), Collections.EMPTY_MAP);
                            // Burns the subtitle file into the video
                            FFmpegRunner.executeAsync(String.format(" -y -i \"%s\" -vf subtitles=\"'%s'\":force_style=\"'Fontsize=%s'\" \"%s\"", this.activity.videoPath, this.activity.subtitlePath, 20, this.activity.mp4OutputPath), new DialogUpdateCallback(this.activity, dialog), new ErrorLogCallback(), new ExtractCallback());
                            // The cancel listener is attached after the job is queued.
                            // DialogUpdateCallback, which receives the dialog, handles the
                            // session's completion.
                            dialog.setOnCancelListener(CancelListener.INSTANCE);
                            return;
                        }
                        dialog.dismiss();
                        AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                        return;
                    } else if (this.activity.exportType == 0) {
                        ShareUtils.shareFile(this.activity.activity, this.activity.subtitlePath, true, 0);
                        return;
                    } else if (this.activity.exportType == 1) {
                        ShareUtils.shareFile(this.activity.activity, this.activity.subtitlePath, true, 2);
                        return;
                    } else if (this.activity.exportType == 2) {
                        this.activity.saveSrtFile(TextHelper.newBuilder("文件路径：存储卡/Download/0_peiyin_srt/").append(this.activity.srtName).append(".srt").toString());
                        return;
                    } else {
                        return;
                    }
                }
                this.activity.showToast("下载srt失败，请稍后再试");
                return;
        }
    }
}
