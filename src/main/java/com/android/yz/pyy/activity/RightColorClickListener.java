package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class RightColorClickListener extends DebouncingClickListener {
    public final TripleCoverActivity activity;

    public RightColorClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
