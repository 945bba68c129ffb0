package com.android.yz.pyy.activity;

import android.view.View;

public final class LiveWorksDetailActivity_ViewBinding$TextClickListener extends o0.b_2 {
    public final LiveWorksDetailActivity activity;

    public LiveWorksDetailActivity_ViewBinding$TextClickListener(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
