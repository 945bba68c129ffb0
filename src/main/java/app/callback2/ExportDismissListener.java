/*
 * A confirm listener whose only action is to dismiss the export success dialog it was built with.
 */
package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

public final class ExportDismissListener implements ExportSuccessDialog.ConfirmListener {

    public final ExportSuccessDialog dialog;

    public ExportDismissListener(ExportSuccessDialog exportSuccessDialog) {
        this.dialog = exportSuccessDialog;
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
    }
}
