package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class CouponTimeCancelClickListener extends DebouncingClickListener {
    public final CouponTimeDialog dialog;

    public CouponTimeCancelClickListener(CouponTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
