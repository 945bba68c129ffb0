package com.android.yz.pyy.activity;

import android.view.View;

public final class ImageAddClickListener extends o0.b_2 {
    private final VideoToAudioActivity activity;

    public ImageAddClickListener(VideoToAudioActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
