package com.android.yz.pyy.activity;

import android.view.View;

public final class ChangeAudioClickListener extends o0.b_2 {
    public final AudioSrtActivity activity;

    public ChangeAudioClickListener(AudioSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
