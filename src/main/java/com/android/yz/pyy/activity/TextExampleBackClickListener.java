/*
 * Passes clicks on TextExampleActivity's back button to its onClick. The DebouncingOnClickListener
 * base class filters rapid repeat clicks before doClick runs.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TextExampleBackClickListener extends DebouncingOnClickListener {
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
