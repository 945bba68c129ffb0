package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class NumColorClickListener extends DebouncingClickListener {
    public final TripleCoverActivity activity;

    public NumColorClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
