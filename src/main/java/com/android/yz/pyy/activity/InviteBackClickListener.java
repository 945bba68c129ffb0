/*
 * Debounced click listener that forwards back-view clicks, with the view, to
 * InviteActivity.onClick.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InviteBackClickListener extends DebouncingOnClickListener {
    public final InviteActivity activity;

    public InviteBackClickListener(final InviteActivity argActivity) {
        super();
        this.activity = argActivity;
    }

    @Override
    public final void doClick(final View view) {
        this.activity.onClick(view);
    }
}
