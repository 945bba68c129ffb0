package com.android.yz.pyy.dialog;

import android.view.View;

public final class IndividualUserClickListener extends binding.DebouncingClickListener {
    public final InvoiceDialog dialog;

    public IndividualUserClickListener(InvoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
