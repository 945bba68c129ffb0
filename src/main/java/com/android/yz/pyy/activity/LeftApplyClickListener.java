package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class LeftApplyClickListener extends DebouncingClickListener {
    public final TripleCoverActivity activity;

    public LeftApplyClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
