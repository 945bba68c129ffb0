/*
 * Forwards clicks on the revenue screen's right button to RevenueDetailsActivity.onClick. The
 * DebouncingOnClickListener base class filters rapid repeat clicks before doClick is reached.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RightButtonClickListener extends DebouncingOnClickListener {
    public final RevenueDetailsActivity activity;

    public RightButtonClickListener(RevenueDetailsActivity revenueDetailsActivity) {
        super();
        this.activity = revenueDetailsActivity;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is passed through so onClick can branch on its id.
        this.activity.onClick(view);
    }
}
