package com.android.yz.pyy.fragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class HomeTabClickListener extends DebouncingClickListener {
    public final HomeFragment fragment;

    public HomeTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
