package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ReflectRecordActivityLlBackListener extends DebouncingClickListener {
    public final ReflectRecordActivity activity;

    public ReflectRecordActivityLlBackListener(ReflectRecordActivity reflectRecordActivity) {
        this.activity = reflectRecordActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
