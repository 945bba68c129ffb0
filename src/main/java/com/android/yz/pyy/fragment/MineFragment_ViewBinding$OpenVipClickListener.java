/*
 * Debouncing listener that delegates clicks to the target fragment's onClick, with rapid repeat
 * clicks filtered by the butterknife base class first.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragment_ViewBinding$OpenVipClickListener extends DebouncingOnClickListener {
    public final MineFragment target;

    public MineFragment_ViewBinding$OpenVipClickListener(MineFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
