/*
 * Relays debounced clicks to HomeFragment.onViewClicked; it is attached to iv_vip_top, whose id
 * makes the fragment start OpenVipActivity.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VipTopClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public VipTopClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
