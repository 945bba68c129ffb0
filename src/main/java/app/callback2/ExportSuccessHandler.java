/*
 * Closes the export-success dialog it was built with when the user confirms.
 */
package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

public final class ExportSuccessHandler implements ExportSuccessDialog.ConfirmListener {
    public final ExportSuccessDialog dialog;

    public ExportSuccessHandler(ExportSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
    }
}
