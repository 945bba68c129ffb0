/*
 * Passes a debounced tap on the timed coupon dialog's close icon to CouponTimeDialog.onClick,
 * where it leads to the listener's onClose.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CouponTimeCancelClickListener extends DebouncingOnClickListener {
    public final CouponTimeDialog dialog;

    public CouponTimeCancelClickListener(CouponTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
