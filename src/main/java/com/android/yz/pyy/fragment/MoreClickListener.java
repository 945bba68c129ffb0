package com.android.yz.pyy.fragment;

import android.view.View;

public final class MoreClickListener extends o0.b_2 {
    public final LiveVoiceFragment target;

    public MoreClickListener(LiveVoiceFragment liveVoiceFragment) {
        this.target = liveVoiceFragment;
    }

    @Override
    public final void a(View view) {
        this.target.onClick(view);
    }
}
