/*
 * Implements CommonDialog.ClickListener with empty onCancel and onSure, so neither button runs any
 * extra action.
 */
package app.callback2;

import app.ui.dialog.CommonDialog;

public final class EmptyDialogListener2 implements CommonDialog.ClickListener {
    public EmptyDialogListener2() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
    }
}
