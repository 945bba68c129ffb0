package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioSrtAddAudioClickListener extends DebouncingOnClickListener {
    public final AudioSrtActivity activity;

    public AudioSrtAddAudioClickListener(AudioSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
