/*
 * Confirm listener for the export-success dialog; pressing confirm only dismisses the same dialog
 * instance it was constructed with.
 */
package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

/** 导出成功提示弹窗的确认监听 */
public final class ExportSuccessDialogListener implements ExportSuccessDialog.ConfirmListener {
    public final ExportSuccessDialog dialog;

    public ExportSuccessDialogListener(ExportSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
    }
}
