/*
 * Forwards clicks on the WeChat pay row to TextNumOrderDialog.onViewClicked, letting ButterKnife's
 * debouncing base filter rapid repeat taps first.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WxPayClickListener extends DebouncingOnClickListener {
    public final TextNumOrderDialog dialog;

    public WxPayClickListener(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
