package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class LeftColorClickListener extends DebouncingClickListener {
    public final TripleCoverActivity activity;

    public LeftColorClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
