package com.android.yz.pyy.activity;

import android.view.View;

import binder.DebouncingClickListener;

public final class DubbingFieldLookAroundClickListener extends DebouncingClickListener {
    public final DubbingFieldActivity activity;

    public DubbingFieldLookAroundClickListener(DubbingFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
