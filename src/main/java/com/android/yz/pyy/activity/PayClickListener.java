package com.android.yz.pyy.activity;

import android.view.View;

public final class PayClickListener extends o0.b_2 {
    public final PayLiveActivity activity;

    public PayClickListener(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
