package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;

import app.util2.FileUtils2;
import app.util2.ShareUtils;
import io.reactivex.functions.Consumer;

public final class DownloadSuccessCallback implements Consumer {
    public final DialogueDetailsActivity activity;
    public final int kind;

    public DownloadSuccessCallback(DialogueDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        DialogueDetailsActivity dialogueDetailsActivity = this.activity;
        dialogueDetailsActivity.dismissLoading();
        if (!((Boolean) obj)) {
            dialogueDetailsActivity.showToast("导出失败，请稍后再试");
            return;
        }
        FileUtils2.scanFile(dialogueDetailsActivity.activity, dialogueDetailsActivity.srtPath);
        if ("MP4SRT".equals(dialogueDetailsActivity.exportFormat)) {
            // 字幕烧录进已生成的 MP4
            dialogueDetailsActivity.srtFilePath = dialogueDetailsActivity.srtPath;
            new DialogueDetailsCallback2(dialogueDetailsActivity, 1).accept(obj);
        } else if (dialogueDetailsActivity.exportType == 0) {
            ShareUtils.shareFile(dialogueDetailsActivity.activity, dialogueDetailsActivity.srtPath, true, 0);
        } else if (dialogueDetailsActivity.exportType == 1) {
            ShareUtils.shareFile(dialogueDetailsActivity.activity, dialogueDetailsActivity.srtPath, true, 2);
        } else {
            dialogueDetailsActivity.showExportSuccess("文件路径：存储卡/Download/0_peiyin_srt/" + dialogueDetailsActivity.srtName + ".srt");
        }
    }
}
