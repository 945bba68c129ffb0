package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

public final class DismissClickListener implements ExportSuccessDialog.ConfirmListener {
    public final ExportSuccessDialog dialog;
    public final int kind;

    public DismissClickListener(ExportSuccessDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
    }
}
