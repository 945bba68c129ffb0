package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
    public final ImportAudioActivity target;

    public BackClickListener(ImportAudioActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
