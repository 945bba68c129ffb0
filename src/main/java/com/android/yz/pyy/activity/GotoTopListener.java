/*
 * Forwards clicks on ll_goto_top into SpeakerActivity.onClick, which scrolls the bottom list back
 * to row 0, after debouncing rapid repeats.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GotoTopListener extends DebouncingOnClickListener {
    public final SpeakerActivity activity;

    public GotoTopListener(SpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
