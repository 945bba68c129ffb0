/*
 * Dismisses the export success dialog captured at construction when that dialog's confirm callback
 * fires.
 */
package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

/**
 * 导出成功弹窗的确认回调：关闭弹窗。
 */
public final class ExportDialogDismissListener implements ExportSuccessDialog.ConfirmListener {
    public final ExportSuccessDialog dialog;

    public ExportDialogDismissListener(ExportSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
    }
}
