package com.android.yz.pyy.activity;

import android.view.View;

public final class LiveVoiceTipsNextClickListener extends n0.b_2 {
    public final LiveVoiceTipsActivity activity;

    public LiveVoiceTipsNextClickListener(LiveVoiceTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
