package com.android.yz.pyy.activity;

import android.view.View;

import bindhelper.DebouncingClickListener;

public final class ClickListenerTvChangeAudio extends DebouncingClickListener {
    public final AudioChangeActivity target;

    public ClickListenerTvChangeAudio(AudioChangeActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
