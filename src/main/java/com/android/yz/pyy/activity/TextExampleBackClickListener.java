package com.android.yz.pyy.activity;

import android.view.View;

import n0.DebouncingClickListener;

public final class TextExampleBackClickListener extends DebouncingClickListener {
    public final TextExampleActivity activity;

    public TextExampleBackClickListener(TextExampleActivity textExampleActivity) {
        super();
        this.activity = textExampleActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
