/*
 * Forwards debounced clicks on the tv_look_around view to DubbingFieldActivity.onClick; the Butter
 * Knife base class drops rapid repeat clicks before doClick runs.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DubbingFieldLookAroundClickListener extends DebouncingOnClickListener {
    public final DubbingFieldActivity activity;

    public DubbingFieldLookAroundClickListener(DubbingFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
