package com.android.yz.pyy.activity;

import android.view.View;

import binder.DebouncingClickListener;

public final class DialogueDetailsExportMp4ClickListener extends DebouncingClickListener {
    public final DialogueDetailsActivity activity;

    public DialogueDetailsExportMp4ClickListener(DialogueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
