package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class OrderReverseClickListener extends DebouncingClickListener {
    public final TripleCoverActivity activity;

    public OrderReverseClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
