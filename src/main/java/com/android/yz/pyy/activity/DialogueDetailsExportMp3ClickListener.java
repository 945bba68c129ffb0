package com.android.yz.pyy.activity;

import android.view.View;

import binder.DebouncingClickListener;

public final class DialogueDetailsExportMp3ClickListener extends DebouncingClickListener {
    public final DialogueDetailsActivity activity;

    public DialogueDetailsExportMp3ClickListener(DialogueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
