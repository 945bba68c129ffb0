/*
 * Acts as an RxJava Consumer for the dialogue details screen, and its behaviour depends on kind.
 * For kind 0 it takes a ResultV2 from a subtitle-extraction request and either fetches the
 * resulting work or shows an error. For any other kind it takes a Boolean result of saving an SRT
 * file. On success it either burns the subtitles into an MP4 with FFmpeg or shares or announces
 * the SRT, according to the activity's export settings.
 */
package app.callback2;

import android.text.TextUtils;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import ffmpeg.FFmpegRunner;

import java.util.Arrays;
import java.util.Collections;
import io.reactivex.functions.Consumer;

public final class DialogueDetailsCallback2 implements Consumer {
    public final int kind;

    public final DialogueDetailsActivity activity;

    public DialogueDetailsCallback2(DialogueDetailsActivity dialogueDetailsActivity, int i) {
        this.kind = i;
        this.activity = dialogueDetailsActivity;
    }

    @Override
    public final void accept(Object result) {
        // Java matches case 0 even though default is written first, so only kind 0 reaches the
        // ResultV2 branch. Every other kind takes the Boolean branch.
        switch (this.kind) {
        default: {
            final DialogueDetailsActivity be = this.activity;
            final Boolean valueCallbackRuntime = (Boolean) result;
            be.dismissProgressDialog();
            if (valueCallbackRuntime) {
                FFmpegRunner.logEvent("字幕提取");
                // The SRT is registered with the media store only if it was actually written.
                if (FileUtils2.exists(be.srtFilePath)) {
                    FileUtils2.refreshMedia(be.activity, be.srtFilePath);
                }
                // When exportFormat is "MP4SRT", the export burns subtitles into video. Otherwise
                // the SRT is shared or reported according to exportType.
                if ("MP4SRT".equals(be.exportFormat)) {
                    CustomProgressDialog progressDialog = new CustomProgressDialog(be.activity);
                    progressDialog.message = ("MP4(字幕)导出中...");
                    progressDialog.show();

                    // Both the source MP4 and the SRT must exist. If either is absent, the
                    // progress dialog is closed and a failure toast is shown.
                    if (FileUtils2.exists(be.mp4OutputPath) && FileUtils2.exists(be.srtFilePath)) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(be.workName);
                        sb2.append("_mp4_字幕");
                        // subtitlePath holds only the base name; for example, workName "demo"
                        // gives "demo_mp4_字幕".
                        be.subtitlePath = (sb2.toString());

                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(FileUtils2.mp4Dir);
                        sb3.append("/");
                        sb3.append(be.subtitlePath);
                        sb3.append(".mp4");
                        // coverPath receives the full output path, so the "demo" example becomes
                        // mp4Dir + "/demo_mp4_字幕.mp4".
                        be.coverPath = (sb3.toString());
                        // The font directories are set before the command runs, so FFmpeg's
                        // subtitles filter can find fonts to render the text.
                        FFmpegKitConfig.setFontDirectoryList(be.activity, Arrays.asList("/system/fonts", "app/src/main/assets/fonts"), Collections.emptyMap());
                        // -y overwrites an existing output. The subtitles filter renders the SRT
                        // onto the video, with force_style fixing the font size at 20.
                        FFmpegRunner.execute(
                                String.format(" -y -i \"%s\" -vf subtitles=\"'%s'\":force_style=\"'Fontsize=%s'\" \"%s\"", be.mp4OutputPath, be.srtFilePath, 20, be.coverPath),
                                new DubbingProgressListener(be, progressDialog), new DialogueDetailsCallback(), new ErrorLogHandler()
                        );
                        // The cancel listener is attached after the command has started, and it
                        // stays attached until the dialog is closed.
                        progressDialog.setOnCancelListener(CancelListeners.cancelDialogueDetails);
                        break;
                    } else {
                        progressDialog.dismiss();
                        AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                        break;
                    }
                } else {
                    // An exportType of 0 or 1 shares the SRT with a last argument of 0 or 2. A
                    // value of 2 shows the saved path. Any other value does nothing further.
                    int i10 = be.exportType;
                    if (i10 == 0) {
                        ShareUtils.share(be.activity, be.srtFilePath, true, 0);
                        break;
                    } else if (i10 == 1) {
                        ShareUtils.share(be.activity, be.srtFilePath, true, 2);
                        break;
                    } else if (i10 == 2) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("文件路径：存储卡/Download/0_peiyin_srt/");
                        sb4.append(be.audioFilePath);
                        sb4.append(".srt");
                        be.showExportSuccess(sb4.toString());
                    }
                }
            } else {
                be.showToast("下载srt失败，请稍后再试");
            }
            break;
        }

case 0: {
    final DialogueDetailsActivity be = this.activity;
    final ResultV2 resultV2 = (ResultV2) result;
    // Success needs rc 0 and a non-empty model string. The progress dialog stays open on this path
    // because fetchWork continues the work.
    if (resultV2.getRc() == 0 && !TextUtils.isEmpty((CharSequence) resultV2.getModel())) {
        be.fetchWork((String) resultV2.getModel());
        return;
    } else {
        be.dismissProgressDialog();
        // The server message rd is preferred, and a generic failure toast is used only when rd is
        // empty.
        if (!TextUtils.isEmpty(resultV2.getRd())) {
            be.showToast(resultV2.getRd());
        } else {
            be.showToast("提取字幕失败！");
        }
    }
    break;
}

        }
    }
}
