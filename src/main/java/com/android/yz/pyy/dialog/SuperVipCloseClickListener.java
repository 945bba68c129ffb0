package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SuperVipCloseClickListener extends DebouncingOnClickListener {
    public final SuperVipDialog dialog;

    public SuperVipCloseClickListener(SuperVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
