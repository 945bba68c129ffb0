package com.android.yz.pyy.activity;

import android.view.View;

public final class PlayClickListener extends o0.b_2 {
    public final AudioSrtActivity activity;

    public PlayClickListener(AudioSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
