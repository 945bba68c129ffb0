/*
 * CommonDialog click listener whose cancel and confirm handlers both do nothing.
 */
package app.callback2;

import app.ui.dialog.CommonDialog;

public final class NoOpDialogListener implements CommonDialog.ClickListener {
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
    }
}
