package app.callback2;

import com.android.yz.pyy.activity.FolderTalkActivity;

import app.util2.FileUtils2;
import app.util2.ShareUtils;
import io.reactivex.functions.Consumer;

/**
 * 对话文件夹字幕文件下载完成: 按导出方式分享或提示保存位置
 */
public final class FolderTalkResultHandler implements Consumer<Object> {
    public final FolderTalkActivity activity;
    public final int kind;

    public FolderTalkResultHandler(FolderTalkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        activity.dismissProgress();
        if (!Boolean.TRUE.equals(result)) {
            activity.showToast("导出失败，请稍后再试");
            return;
        }
        if (FileUtils2.exists(activity.subtitlePath)) {
            FileUtils2.scanFile(activity, activity.subtitlePath);
        }
        if (activity.exportType == 0) {
            ShareUtils.shareFile(activity, activity.subtitlePath, true, 0);
        } else if (activity.exportType == 1) {
            ShareUtils.shareFile(activity, activity.subtitlePath, true, 2);
        } else {
            activity.showExportPath("文件路径：存储卡/Download/0_peiyin_srt/" + activity.subtitleName + ".srt");
        }
    }
}
