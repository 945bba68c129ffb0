/*
 * Forwards debounced clicks on the ll_back view to DubbingFieldActivity.onClick; the Butter Knife
 * base class drops rapid repeat clicks before doClick runs.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DubbingFieldBackClickListener extends DebouncingOnClickListener {
    public final DubbingFieldActivity activity;

    public DubbingFieldBackClickListener(DubbingFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
