/*
 * Confirm handler for the export success dialog. It dismisses the same dialog instance it was
 * built with.
 */
package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

public final class ExportSuccessListener implements ExportSuccessDialog.ConfirmListener {

    public final ExportSuccessDialog dialog;
    public ExportSuccessListener(ExportSuccessDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
    }
}
