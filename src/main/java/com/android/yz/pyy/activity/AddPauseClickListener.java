/*
 * Debounced click listener that forwards each click on its view to the activity's onViewClicked,
 * which then dispatches on the view id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddPauseClickListener extends DebouncingOnClickListener {
    public final AudioSplitActivity activity;

    public AddPauseClickListener(AudioSplitActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
