package com.android.yz.pyy.activity;

import android.view.View;

import bindhelper.DebouncingClickListener;

public final class ClickListenerLlPlay extends DebouncingClickListener {
    public final AudioChangeActivity target;

    public ClickListenerLlPlay(AudioChangeActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
