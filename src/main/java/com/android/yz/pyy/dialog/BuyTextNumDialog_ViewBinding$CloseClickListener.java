/*
 * Forwards clicks on the BuyTextNumDialog close image to the dialog's onClick handler. The
 * debouncing base class ignores rapid repeat taps.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BuyTextNumDialog_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final BuyTextNumDialog dialog;

    public BuyTextNumDialog_ViewBinding$CloseClickListener(BuyTextNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        // Hands the clicked view, unchanged, to the dialog's shared handler.
        dialog.onClick(view);
    }
}
