package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ReflectCompleteActivityLlBackListener extends DebouncingClickListener {
    public final ReflectCompleteActivity activity;

    public ReflectCompleteActivityLlBackListener(ReflectCompleteActivity reflectCompleteActivity) {
        this.activity = reflectCompleteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
