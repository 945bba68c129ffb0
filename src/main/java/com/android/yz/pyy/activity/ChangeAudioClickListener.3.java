package com.android.yz.pyy.activity;

import android.view.View;

import viewbinder.DebouncingClickListener;

public final class ChangeAudioClickListener extends DebouncingClickListener {

    public final VideoSrtActivity activity;

    public ChangeAudioClickListener(VideoSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        activity.onViewClicked(view);
    }

}
