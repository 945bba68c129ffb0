package com.android.yz.pyy.activity;

import android.view.View;

public final class ExportClickListener extends o0.b_2 {
    private final VideoToAudioActivity activity;

    public ExportClickListener(VideoToAudioActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
