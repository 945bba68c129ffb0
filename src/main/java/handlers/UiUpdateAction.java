package handlers;

import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import app.util2.FileUtils2;
import app.util2.ShareUtils;

/**
 * 搜索页导出 MP4 完成后回到界面线程: 加字幕、分享或提示保存位置
 */
public final class UiUpdateAction implements Runnable {
    public final SearchLeftFragment fragment;
    public final CustomProgressDialog dialog;
    public final FFmpegSession session;
    public final int kind;

    public UiUpdateAction(SearchLeftFragment fragment, CustomProgressDialog dialog, FFmpegSession session, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        ReturnCode status = session.getReturnCode();
        if (ReturnCode.isSuccess(status)) {
            if (FileUtils2.exists(fragment.outputPath)) {
                FileUtils2.scanFile(fragment.activity, fragment.outputPath);
            }
            if ("MP4SRT".equals(fragment.exportFormat)) {
                fragment.extractSubtitle();
            } else if (fragment.exportType == 0) {
                ShareUtils.shareFile(fragment.activity, fragment.outputPath, false, 0);
            } else if (fragment.exportType == 1) {
                ShareUtils.shareFile(fragment.activity, fragment.outputPath, false, 2);
            } else {
                fragment.showExportSuccess("可在相册中查看");
            }
        } else if (ReturnCode.isCancel(status)) {
            fragment.showToast("您已取消导出");
        } else {
            fragment.showToast("MP4导出 失败：" + session.getFailStackTrace());
        }
    }
}
