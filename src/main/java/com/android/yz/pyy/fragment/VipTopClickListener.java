package com.android.yz.pyy.fragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class VipTopClickListener extends DebouncingClickListener {
    public final HomeFragment fragment;

    public VipTopClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
