/*
 * Forwards clicks on the CommonVipDialog open text to its onClick handler. The debouncing base
 * class ignores rapid repeat taps.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommonVipDialog_ViewBinding$OpenClickListener extends DebouncingOnClickListener {
    public final CommonVipDialog dialog;

    public CommonVipDialog_ViewBinding$OpenClickListener(CommonVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        // onClick switches on this view's id, so the tv_open case runs.
        dialog.onClick(view);
    }
}
