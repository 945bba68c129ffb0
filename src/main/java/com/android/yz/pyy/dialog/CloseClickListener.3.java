package com.android.yz.pyy.dialog;

import android.view.View;

import bindings.DebouncingClickListener;

public final class CloseClickListener extends DebouncingClickListener {
    public final SuperVipDialog dialog;

    public CloseClickListener(SuperVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
