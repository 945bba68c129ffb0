package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RevenueDetailsBackClickListener extends DebouncingOnClickListener {
    public final RevenueDetailsActivity activity;

    public RevenueDetailsBackClickListener(RevenueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
