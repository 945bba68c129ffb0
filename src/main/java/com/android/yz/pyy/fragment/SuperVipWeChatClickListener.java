package com.android.yz.pyy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SuperVipWeChatClickListener extends DebouncingOnClickListener {
    public final SuperVipFragment fragment;

    public SuperVipWeChatClickListener(SuperVipFragment superVipFragment) {
        this.fragment = superVipFragment;
    }

    @Override // o0.b_2
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
