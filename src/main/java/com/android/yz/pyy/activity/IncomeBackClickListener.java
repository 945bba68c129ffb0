package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class IncomeBackClickListener extends DebouncingClickListener {
    public final IncomeActivity activity;

    public IncomeBackClickListener(final IncomeActivity argActivity) {
        super();
        this.activity = argActivity;
    }

    @Override
    public final void doClick(final View view) {
        this.activity.onClick(view);
    }
}
