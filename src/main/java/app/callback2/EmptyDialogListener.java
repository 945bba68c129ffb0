/*
 * Supplies a CommonDialog click listener whose confirm and cancel callbacks both do nothing.
 */
package app.callback2;

import app.ui.dialog.CommonDialog;

public final class EmptyDialogListener implements CommonDialog.ClickListener {

    public EmptyDialogListener() {
    }

    @Override
    public final void onSure() {
        
    }
    @Override
    public final void onCancel() {
        
    }
}
