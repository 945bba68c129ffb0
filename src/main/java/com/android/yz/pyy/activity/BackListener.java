/*
 * Forwards clicks on ll_back into SpeakerActivity.onClick, whose ll_back case finishes the screen,
 * after ButterKnife's debouncing base drops rapid repeat clicks.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackListener extends DebouncingOnClickListener {
    public final SpeakerActivity activity;

    public BackListener(SpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
