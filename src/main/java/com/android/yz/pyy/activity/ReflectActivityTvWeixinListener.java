package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ReflectActivityTvWeixinListener extends DebouncingClickListener {
    public final ReflectActivity activity;

    public ReflectActivityTvWeixinListener(ReflectActivity reflectActivity) {
        this.activity = reflectActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
