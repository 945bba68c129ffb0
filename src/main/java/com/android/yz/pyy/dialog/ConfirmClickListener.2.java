package com.android.yz.pyy.dialog;

import android.view.View;

import bindings.DebouncingClickListener;

public final class ConfirmClickListener extends DebouncingClickListener {
    public final TextNumOrderDialog dialog;

    public ConfirmClickListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
