package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ReflectActivityTvRightBtnListener extends DebouncingClickListener {
    public final ReflectActivity activity;

    public ReflectActivityTvRightBtnListener(ReflectActivity reflectActivity) {
        this.activity = reflectActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
