package com.android.yz.pyy.dialog;

import android.view.View;

import bindings.DebouncingClickListener;

public final class AliPayClickListener extends DebouncingClickListener {
    public final TextNumOrderDialog dialog;

    public AliPayClickListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
