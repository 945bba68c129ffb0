package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class SelectPhotoClickListener extends DebouncingClickListener {
    public final TripleCoverActivity activity;

    public SelectPhotoClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
