/*
 * Forwards clicks on the CommonVipToolDialog close image to its onClick handler. The debouncing
 * base class ignores rapid repeat taps.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommonVipToolDialog_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final CommonVipToolDialog dialog;

    public CommonVipToolDialog_ViewBinding$CloseClickListener(CommonVipToolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        // onClick switches on this view's id, so the iv_close case runs.
        dialog.onClick(view);
    }
}
