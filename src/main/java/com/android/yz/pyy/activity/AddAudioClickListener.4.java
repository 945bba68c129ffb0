package com.android.yz.pyy.activity;

import android.view.View;

import viewbinder.DebouncingClickListener;

public final class AddAudioClickListener extends DebouncingClickListener {
    public final VideoSrtActivity activity;

    public AddAudioClickListener(VideoSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onViewClicked(view);
    }
}
