package com.android.yz.pyy.activity;

import android.view.View;

public final class PlayClickListener extends o0.b_2 {
    public final AudioSplitActivity activity;

    public PlayClickListener(AudioSplitActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onViewClicked(view);
    }

}
