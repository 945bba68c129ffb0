package com.android.yz.pyy.activity;

import android.view.View;

import binder.DebouncingClickListener;

public final class DubbingFieldNextStepClickListener extends DebouncingClickListener {
    public final DubbingFieldActivity activity;

    public DubbingFieldNextStepClickListener(DubbingFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
