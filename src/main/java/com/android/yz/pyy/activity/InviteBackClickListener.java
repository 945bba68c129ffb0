package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class InviteBackClickListener extends DebouncingClickListener {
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
