/*
 * Forwards clicks on the bound user row to PayGeneralFragment.onViewClicked. ButterKnife's
 * debouncing base class filters rapid repeat clicks before doClick is called.
 */
package com.android.yz.pyy.fragment.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayGeneralClickListener extends DebouncingOnClickListener {
    public final PayGeneralFragment fragment;

    public PayGeneralClickListener(PayGeneralFragment payGeneralFragment) {
        this.fragment = payGeneralFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
