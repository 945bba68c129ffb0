package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class ExportClickListener extends DebouncingClickListener {
    public final AudioModifyActivity activity;

    public ExportClickListener(AudioModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
