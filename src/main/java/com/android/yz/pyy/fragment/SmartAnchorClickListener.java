package com.android.yz.pyy.fragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class SmartAnchorClickListener extends DebouncingClickListener {
    public final HomeFragment fragment;

    public SmartAnchorClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
