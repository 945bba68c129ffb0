/*
 * Click listener for the update button that forwards each debounced click to
 * VersionActivity.onClick, which opens UpdateActivity when updateUrl is set.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VersionActivity_ViewBinding$UpdateClick extends DebouncingOnClickListener {

    public final VersionActivity activity;
    public VersionActivity_ViewBinding$UpdateClick(VersionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
