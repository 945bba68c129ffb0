/*
 * Attached by TripleCoverActivity_ViewBinding to tvModify. Each click that the debouncing base
 * class lets through is passed, as the same view object, to the activity's onViewClicked.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ModifyClickListener extends DebouncingOnClickListener {
    public final TripleCoverActivity activity;

    public ModifyClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
