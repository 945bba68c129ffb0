package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioSrtExportClickListener extends DebouncingOnClickListener {
    public final AudioSrtActivity activity;

    public AudioSrtExportClickListener(AudioSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
