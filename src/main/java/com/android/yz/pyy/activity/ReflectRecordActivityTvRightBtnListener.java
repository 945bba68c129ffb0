package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ReflectRecordActivityTvRightBtnListener extends DebouncingClickListener {
    public final ReflectRecordActivity activity;

    public ReflectRecordActivityTvRightBtnListener(ReflectRecordActivity reflectRecordActivity) {
        this.activity = reflectRecordActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
