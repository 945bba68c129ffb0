package com.android.yz.pyy.activity;

import android.view.View;

import viewbind.DebouncingClickListener;

public final class ClickListener extends DebouncingClickListener {
    public final BillCharActivity activity;

    public ClickListener(BillCharActivity activity) {
        this.activity = activity;
    }

    @Override // viewbind.DebouncingClickListener
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
