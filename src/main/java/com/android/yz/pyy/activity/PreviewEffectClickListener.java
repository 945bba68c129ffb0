/*
 * Attached by TripleCoverActivity_ViewBinding to btnPreviewEffect. Each click that the debouncing
 * base class lets through is passed, with the clicked view, to the activity's onViewClicked.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PreviewEffectClickListener extends DebouncingOnClickListener {
    public final TripleCoverActivity activity;

    public PreviewEffectClickListener(TripleCoverActivity tripleCoverActivity) {
        this.activity = tripleCoverActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
