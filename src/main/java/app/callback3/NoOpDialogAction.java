/*
 * Supplies a CommonDialog click listener whose cancel and confirm callbacks both do nothing.
 */
package app.callback3;

import app.ui.dialog.CommonDialog;

public final class NoOpDialogAction implements CommonDialog.ClickListener {

    public NoOpDialogAction() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
    }
}
