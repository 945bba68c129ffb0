package com.android.yz.pyy.fragment;

import android.view.View;

public final class UseRulesClickListener extends o0.b_2 {
    public final SuperVipFragment fragment;

    public UseRulesClickListener(SuperVipFragment superVipFragment) {
        this.fragment = superVipFragment;
    }

    @Override // o0.b_2
    public final void a(View view) {
        this.fragment.onClick(view);
    }
}
