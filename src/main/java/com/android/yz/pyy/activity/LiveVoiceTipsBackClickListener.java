/*
 * Passes debounced clicks on the back view to LiveVoiceTipsActivity.onClick, which finishes the
 * activity when the view id is ll_back.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LiveVoiceTipsBackClickListener extends DebouncingOnClickListener {
    public final LiveVoiceTipsActivity activity;

    public LiveVoiceTipsBackClickListener(LiveVoiceTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
