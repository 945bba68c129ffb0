package com.android.yz.pyy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SuperVipUseRulesClickListener extends DebouncingOnClickListener {
    public final SuperVipFragment fragment;

    public SuperVipUseRulesClickListener(SuperVipFragment superVipFragment) {
        this.fragment = superVipFragment;
    }

    @Override // o0.b_2
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
