/*
 * Forwards clicks on the bound user row to PaySuperFragment.onViewClicked, after ButterKnife's
 * debouncing base class has filtered rapid repeat clicks.
 */
package com.android.yz.pyy.fragment.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PaySuperClickListener extends DebouncingOnClickListener {
    public final PaySuperFragment fragment;

    public PaySuperClickListener(PaySuperFragment paySuperFragment) {
        this.fragment = paySuperFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
