package com.android.yz.pyy.fragment;

import android.view.View;

public final class CloseClickListener extends o0.b_2 {
    public final LiveVoiceFragment target;

    public CloseClickListener(LiveVoiceFragment liveVoiceFragment) {
        this.target = liveVoiceFragment;
    }

    @Override
    public final void a(View view) {
        this.target.onClick(view);
    }
}
