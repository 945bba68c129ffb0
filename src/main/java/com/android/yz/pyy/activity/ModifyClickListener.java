package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ModifyClickListener extends DebouncingClickListener {
    public final TripleCoverActivity activity;

    public ModifyClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
