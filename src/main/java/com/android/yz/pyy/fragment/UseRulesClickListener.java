package com.android.yz.pyy.fragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class UseRulesClickListener extends DebouncingClickListener {
    public final CommonVipFragment fragment;

    public UseRulesClickListener(CommonVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
