/*
 * Supplies a CommonDialog click listener whose cancel and confirm callbacks both do nothing.
 */
package app.callback3;

import app.ui.dialog.CommonDialog;

public final class NoOpDialogListener implements CommonDialog.ClickListener {

    public NoOpDialogListener() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
    }
}
