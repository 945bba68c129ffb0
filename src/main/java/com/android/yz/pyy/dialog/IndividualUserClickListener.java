/*
 * Forwards a debounced click on tv_Individual_user to InvoiceDialog.onClick, which selects the
 * individual form and redraws both tabs.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IndividualUserClickListener extends DebouncingOnClickListener {
    public final InvoiceDialog dialog;

    public IndividualUserClickListener(InvoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
