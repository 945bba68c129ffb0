package com.android.yz.pyy.activity;

import android.view.View;

import bindhelper.DebouncingClickListener;

public final class ClickListenerTvPlay extends DebouncingClickListener {
    public final AudioChangeActivity target;

    public ClickListenerTvPlay(AudioChangeActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
