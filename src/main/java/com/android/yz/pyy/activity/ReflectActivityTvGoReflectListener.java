package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ReflectActivityTvGoReflectListener extends DebouncingClickListener {
    public final ReflectActivity activity;

    public ReflectActivityTvGoReflectListener(ReflectActivity reflectActivity) {
        this.activity = reflectActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
