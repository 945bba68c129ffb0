/*
 * Handles three RxJava callbacks for subtitle extraction, with the `mode` field choosing which one
 * runs. Mode 0 takes a ResultV2 from a subtitle request and, on success, passes the model string
 * to the fragment's handleSrt. Mode 1 takes an error, and any other mode takes a Boolean download
 * outcome. After a successful download, the subtitle file is either burned into the video with
 * FFmpeg, when exportFormat is "MP4SRT", or shared or saved according to exportMode. All paths and
 * names are read from and written to fields of the shared fragment.
 */
package app.callback3;

import android.text.TextUtils;

import app.callback2.DialogCancelListener;
import app.callback2.LogCallback;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import ffmpeg.FFmpegRunner;
import loading.LoadingDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;

import java.util.Arrays;
import java.util.Collections;
import io.reactivex.functions.Consumer;

/**
 * Consumer is raw, so accept casts the argument for the chosen mode, and an argument of the wrong
 * type throws ClassCastException.
 */
public final class SubtitleExportCallback implements Consumer {
    public final int mode;
    public final SearchRightFragment fragment;

    public SubtitleExportCallback(SearchRightFragment searchRightFragment, int mode) {
        this.mode = mode;
        this.fragment = searchRightFragment;
    }

    /**
     * Success needs both rc 0 and a non-empty model. In that case the loading dialog is not
     * dismissed here.
     */
    private void onSrtResult(ResultV2 resultV2) {
        if (resultV2.getRc() == 0 && !TextUtils.isEmpty((CharSequence) resultV2.getModel())) {
            this.fragment.handleSrt((String) resultV2.getModel());
            return;
        }
        LoadingDialog.dismiss();
        // Falls back to a fixed message when the server gave no rd text.
        if (TextUtils.isEmpty(resultV2.getRd())) {
            this.fragment.showMessage("提取字幕失败！");
        } else {
            this.fragment.showMessage(resultV2.getRd());
        }
    }

    /**
     * Only logs the error and dismisses the dialog, so the user sees no message.
     */
    private void onSrtError(Throwable th) {
        th.printStackTrace();
        LoadingDialog.dismiss();
    }

    private void onSrtDownloaded(Boolean bool) {
        LoadingDialog.dismiss();
        if (!bool.booleanValue()) {
            this.fragment.showMessage("下载srt失败，请稍后再试");
            return;
        }
        FFmpegRunner.log("字幕提取");
        // The media scan runs only when the srt file is actually on disk.
        if (FileUtils2.exists(this.fragment.srtPath)) {
            FileUtils2.scanFile(this.fragment.activity, this.fragment.srtPath);
        }
        // Calling equals on the literal means a null exportFormat falls through to the share or
        // save branch.
        if ("MP4SRT".equals(this.fragment.exportFormat)) {
            CustomProgressDialog customProgressDialog = new CustomProgressDialog(this.fragment.activity);
            customProgressDialog.message = "MP4(字幕)导出中...";
            customProgressDialog.show();
            // The progress dialog is already showing, so it must be dismissed before the early
            // return.
            if (!FileUtils2.exists(this.fragment.videoPath) || !FileUtils2.exists(this.fragment.srtPath)) {
                customProgressDialog.dismiss();
                AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                return;
            }
            SearchRightFragment searchRightFragment = this.fragment;
            searchRightFragment.mp4Name = android.support.v4.media.b_2.o(new StringBuilder(), searchRightFragment.workName, "_mp4_字幕");
            SearchRightFragment searchRightFragment2 = this.fragment;
            searchRightFragment2.mp4Path = android.support.v4.media.b_2.o(new StringBuilder().append(FileUtils2.mp4Dir).append("/"), searchRightFragment2.mp4Name, ".mp4");
            // Font directories are registered before execute so the subtitles filter can find
            // fonts.
            FFmpegKitConfig.setFontDirectoryList(this.fragment.activity, Arrays.asList("/system/fonts", "app/src/main/assets/fonts"), Collections.emptyMap());
            // -y overwrites an existing output, and the subtitles filter burns the srt in at font
            // size 20. Progress updates drive the dialog through SearchProgressCallback.
            FFmpegRunner.execute(String.format(" -y -i \"%s\" -vf subtitles=\"'%s'\":force_style=\"'Fontsize=%s'\" \"%s\"", this.fragment.videoPath, this.fragment.srtPath, 20, this.fragment.mp4Path), new SearchProgressCallback(this.fragment, customProgressDialog), new LogCallback(), new SearchErrorCallback());
            customProgressDialog.setOnCancelListener(DialogCancelListener.SEARCH_RIGHT);
            return;
        }
        // Modes 0 and 1 both share the srt and differ only in the last argument. Mode 2 saves the
        // file, and any other value does nothing.
        int exportMode = this.fragment.exportMode;
        if (exportMode == 0) {
            ShareUtils.share(this.fragment.activity, this.fragment.srtPath, true, 0);
        } else if (exportMode == 1) {
            ShareUtils.share(this.fragment.activity, this.fragment.srtPath, true, 2);
        } else if (exportMode == 2) {
            this.fragment.saveSrtTo(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_srt/").append(this.fragment.srtFileName).append(".srt").toString());
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                onSrtResult((ResultV2) obj);
                return;
            case 1:
                onSrtError((Throwable) obj);
                return;
            default:
                onSrtDownloaded((Boolean) obj);
                return;
        }
    }
}
