/*
 * Passes a debounced tap on the coupon dialog's give-up text to CouponDialog.onClick, which picks
 * the action from the view id.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CouponGiveUpClickListener extends DebouncingOnClickListener {
    public final CouponDialog dialog;

    public CouponGiveUpClickListener(CouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
