/*
 * Listener for FolderTalkActivity that handles taps on a work row's child views and the results of
 * that screen's subtitle-extraction and export steps. A tap copies the chosen work's id, name,
 * audio URL, time and share link into activity fields that later steps read. The tap then opens
 * the "more" menu or goes through the regenerate, storage-permission and format-choice dialogs.
 * accept branches on mode: one mode loads the extraction result, two handle errors, and the
 * default receives whether the .srt download succeeded. On success, the default branch burns the
 * subtitles into an MP4 with FFmpeg, shares the file, or shows where it was saved.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import ffmpeg.FFmpegRunner;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.TextCheckUtils;

import java.util.Arrays;
import java.util.Collections;
import io.reactivex.functions.Consumer;

public final class FolderTalkExportListener implements BaseQuickAdapter.OnItemChildClickListener, Consumer {
    public final FolderTalkActivity activity;
    /**
     * Read only by accept.
     */
    public final int mode;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FolderTalkActivity folderTalkActivity = this.activity;
        // Bounds are checked against allWorks, but the item is read from the adapter's data, so
        // both must hold the same items.
        if (folderTalkActivity.allWorks.size() != 0 && i >= 0 && i < folderTalkActivity.allWorks.size()) {
            WorksBean worksBean = (WorksBean) baseQuickAdapter.getData().get(i);
            folderTalkActivity.currentWork = worksBean;
            folderTalkActivity.sourceId = worksBean.getWkid();
            folderTalkActivity.fileName = folderTalkActivity.currentWork.getWkname();
            folderTalkActivity.audioUrl = folderTalkActivity.currentWork.getMusicpath();
            folderTalkActivity.timestamp = folderTalkActivity.currentWork.getAudioutime();
            folderTalkActivity.shareLink = folderTalkActivity.currentWork.getShareurl();
            // Falls back to prefix plus work id when the work has no share URL. Prefix "p/" and id
            // "42" give "p/42".
            if (TextUtils.isEmpty(folderTalkActivity.shareLink) && !TextUtils.isEmpty(folderTalkActivity.shareUrlPrefix)) {
                folderTalkActivity.shareLink = folderTalkActivity.shareUrlPrefix + folderTalkActivity.sourceId;
            }
            int id = view.getId();
            // Taps on child views other than iv_more and tv_download only update the fields above.
            if (id != R.id.iv_more) {
                if (id == R.id.tv_download) {
                    // Checks run in order: timestamp, then storage permission, then the format
                    // chooser.
                    if (TextCheckUtils.isValidTimestamp(folderTalkActivity.timestamp)) {
                        folderTalkActivity.showRegenerateDialog();
                    } else if (!AppUtils2.hasStoragePermission(folderTalkActivity.activity)) {
                        folderTalkActivity.showStorageDialog();
                    } else {
                        folderTalkActivity.showExportFormat();
                    }
                }
            } else {
                MoreWorksFragment newInstance = MoreWorksFragment.newInstance("talk");
                newInstance.setOnMoreWorksClickListener(new FolderTalkMenuListener(folderTalkActivity));
                newInstance.show(folderTalkActivity.getSupportFragmentManager(), "MoreWorksFragment");
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        FolderTalkActivity folderTalkActivity = this.activity;
        switch (i) {
            case 1:
                ResultV2 resultV2 = (ResultV2) obj;
                int i2 = FolderTalkActivity.defaultCode;
                // Needs rc 0 and a non-empty string model, which goes to loadFolderDetail.
                // Otherwise the server's rd message is shown, or a generic one if rd is empty.
                if (resultV2.getRc() == 0 && !TextUtils.isEmpty((CharSequence) resultV2.getModel())) {
                    folderTalkActivity.loadFolderDetail((String) resultV2.getModel());
                    return;
                }
                folderTalkActivity.dismissProgressDialog();
                if (!TextUtils.isEmpty(resultV2.getRd())) {
                    folderTalkActivity.showToast(resultV2.getRd());
                    return;
                } else {
                    folderTalkActivity.showToast("提取字幕失败！");
                    return;
                }
            // Mode 2 closes the dialog silently. Mode 3 also shows a toast.
            case 2:
                Throwable th = (Throwable) obj;
                int i3 = FolderTalkActivity.defaultCode;
                th.printStackTrace();
                folderTalkActivity.dismissProgressDialog();
                return;
            case 3:
                Throwable th2 = (Throwable) obj;
                int i4 = FolderTalkActivity.defaultCode;
                th2.printStackTrace();
                folderTalkActivity.dismissProgressDialog();
                folderTalkActivity.showToast("提取字幕异常，请稍后再试");
                return;
            // Any other mode receives a Boolean telling whether the .srt download succeeded.
            default:
                Boolean bool = (Boolean) obj;
                int i5 = FolderTalkActivity.defaultCode;
                folderTalkActivity.dismissProgressDialog();
                if (!bool.booleanValue()) {
                    folderTalkActivity.showToast("下载srt失败，请稍后再试");
                    return;
                }
                FFmpegRunner.track("字幕提取");
                if (FileUtils2.exists(folderTalkActivity.backupPath)) {
                    FileUtils2.notifyMediaScan(folderTalkActivity.activity, folderTalkActivity.backupPath);
                }
                // The MP4 export needs both the source video at mp4OutputPath and the subtitle
                // file at backupPath.
                if ("MP4SRT".equals(folderTalkActivity.exportFormat)) {
                    CustomProgressDialog customProgressDialog = new CustomProgressDialog(folderTalkActivity.activity);
                    customProgressDialog.message = "MP4(字幕)导出中...";
                    customProgressDialog.show();
                    if (!FileUtils2.exists(folderTalkActivity.mp4OutputPath) || !FileUtils2.exists(folderTalkActivity.backupPath)) {
                        customProgressDialog.dismiss();
                        AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                        return;
                    }
                    // The output name is fileName with the "_mp4_字幕" suffix, and tempText is the
                    // matching .mp4 path under baseDir.
                    folderTalkActivity.tempFolder = android.support.v4.media.b_2.o(new StringBuilder(), folderTalkActivity.fileName, "_mp4_字幕");
                    folderTalkActivity.tempText = android.support.v4.media.b_2.o(new StringBuilder().append(FileUtils2.baseDir).append("/"), folderTalkActivity.tempFolder, ".mp4");
                    // Gives the subtitles filter font directories to search, with an empty
                    // font-name mapping.
                    FFmpegKitConfig.setFontDirectoryList(folderTalkActivity.activity, Arrays.asList("/system/fonts", "app/src/main/assets/fonts"), Collections.EMPTY_MAP);
                    // burn the subtitles into the video
                    FFmpegRunner.execute(String.format(" -y -i %s -vf \"subtitles=%s:force_style='Fontsize=%s'\" %s", quoteArgument(folderTalkActivity.mp4OutputPath), escapeFilterValue(folderTalkActivity.backupPath), 20, quoteArgument(folderTalkActivity.tempText)), new FolderTalkProgressCallback(folderTalkActivity, customProgressDialog), new LoggingCallback(), new TalkLogCallback());
                    // The cancel listener is attached after execution has already started.
                    customProgressDialog.setOnCancelListener(DialogCancelListener3.cancelFolderTalk);
                    return;
                } else if (folderTalkActivity.exportType == 0) {
                    ShareUtils.share(folderTalkActivity.activity, folderTalkActivity.backupPath, true, 0);
                    return;
                } else if (folderTalkActivity.exportType == 1) {
                    ShareUtils.share(folderTalkActivity.activity, folderTalkActivity.backupPath, true, 2);
                    return;
                } else if (folderTalkActivity.exportType != 2) {
                    return;
                } else {
                    // The displayed path is built from tempName, not backupPath.
                    folderTalkActivity.showExportSuccess(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_srt/").append(folderTalkActivity.tempName).append(".srt").toString());
                    return;
                }
        }
    }

    /**
     * Strips double quotes and wraps the value in them. a"b c becomes "ab c", and null becomes
     * "null".
     */
    private static String quoteArgument(String value) {
        return "\"" + String.valueOf(value).replace("\"", "") + "\"";
    }

    /**
     * Escapes in two layers, first for the filter option value and then for the filtergraph. C:a
     * becomes C\:a, then C\\:a. it's becomes it\'s, then it\\\'s.
     */
    private static String escapeFilterValue(String value) {
        String option = String.valueOf(value).replace("\"", "").replace("\\", "\\\\").replace("'", "\\'").replace(":", "\\:");
        return option.replace("\\", "\\\\").replace("'", "\\'").replace("[", "\\[").replace("]", "\\]").replace(",", "\\,").replace(";", "\\;");
    }

    public FolderTalkExportListener(FolderTalkActivity folderTalkActivity, int i) {
        this.mode = i;
        this.activity = folderTalkActivity;
    }
}
