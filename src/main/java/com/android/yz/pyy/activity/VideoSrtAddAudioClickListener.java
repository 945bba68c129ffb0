package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VideoSrtAddAudioClickListener extends DebouncingOnClickListener {
    public final VideoSrtActivity activity;

    public VideoSrtAddAudioClickListener(VideoSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
