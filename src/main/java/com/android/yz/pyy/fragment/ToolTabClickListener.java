package com.android.yz.pyy.fragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class ToolTabClickListener extends DebouncingClickListener {
    public final HomeFragment fragment;

    public ToolTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
