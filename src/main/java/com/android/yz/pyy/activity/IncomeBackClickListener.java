/*
 * Debounced click listener that sends back-view clicks to IncomeActivity.onClick together with the
 * view, so that method can switch on its id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IncomeBackClickListener extends DebouncingOnClickListener {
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
