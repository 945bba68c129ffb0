package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class LocalClickListener extends DebouncingClickListener {
    public final ImportAudioActivity target;

    public LocalClickListener(ImportAudioActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
