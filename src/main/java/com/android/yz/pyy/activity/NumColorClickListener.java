/*
 * Attached by TripleCoverActivity_ViewBinding to btnNumColor. Each click that the debouncing base
 * class lets through is forwarded, with the clicked view, to the activity's shared onViewClicked.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NumColorClickListener extends DebouncingOnClickListener {
    public final TripleCoverActivity activity;

    public NumColorClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
