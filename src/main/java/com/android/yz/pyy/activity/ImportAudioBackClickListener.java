package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImportAudioBackClickListener extends DebouncingOnClickListener {
    public final ImportAudioActivity target;

    public ImportAudioBackClickListener(ImportAudioActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
