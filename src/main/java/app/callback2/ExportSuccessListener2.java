/*
 * Dismisses the given export-success dialog once its confirm action fires.
 */
package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

public final class ExportSuccessListener2 implements ExportSuccessDialog.ConfirmListener {
    public final ExportSuccessDialog dialog;

    public ExportSuccessListener2(ExportSuccessDialog exportSuccessDialog) {
        this.dialog = exportSuccessDialog;
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
    }
}
