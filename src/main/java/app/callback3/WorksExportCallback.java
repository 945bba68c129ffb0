/*
 * For type 0, handles one item of a batch export for WorksTalkFragment; for any other type,
 * handles a download error. The progress dialog is closed first in both cases. Each export success
 * decrements the fragment's pendingExportCount, and the success dialog with the export path
 * appears only when the count reaches zero. An export failure shows a message and also decrements
 * the counter.
 */
package app.callback3;

import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import io.reactivex.functions.Consumer;

/**
 * 工作导出回调
 * 处理文件导出结果的回调类
 */
public final class WorksExportCallback
        implements Consumer {

    public final int type;
    public final WorksTalkFragment fragment;
    public final CustomProgressDialog progressDialog;

    public WorksExportCallback(WorksTalkFragment fragment, CustomProgressDialog progressDialog, int type) {
        this.type = type;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                WorksTalkFragment fragment = this.fragment;
                BaseDialog progressDialog = this.progressDialog;
                Boolean success = (Boolean) o;
                progressDialog.dismiss();
                if (success) {
                    // With 3 pending, the first two successes leave 2 and then 1 and return early,
                    // while the third reaches 0 and shows the dialog.
                    int remaining = fragment.pendingExportCount - 1;
                    fragment.pendingExportCount = remaining;
                    if (remaining != 0) {
                        return;
                    }
                    fragment.showExportSuccessDialog("批量导出的文件路径：存储卡/Download/0_peiyin_mp3/目录下");
                    return;
                }
                fragment.showMessage("导出失败，请稍后再试");
                // This decrement skips the zero check, so a batch whose last item fails shows no
                // success dialog.
                fragment.pendingExportCount--;
                break;
            default:
                WorksTalkFragment fragment2 = this.fragment;
                BaseDialog progressDialog2 = this.progressDialog;
                Throwable error = (Throwable) o;
                // The stack trace is printed and the message is appended to the shown text; a null
                // message appears as "null".
                error.printStackTrace();
                progressDialog2.dismiss();
                fragment2.showMessage("下载失败：" + error.getMessage());
                break;
        }
    }
}
