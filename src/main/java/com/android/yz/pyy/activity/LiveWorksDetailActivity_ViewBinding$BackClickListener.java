/*
 * Forwards a click on the back row to LiveWorksDetailActivity.onClick, which finishes the screen.
 * The debouncing base drops a repeat click fired before the first one has been handled.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LiveWorksDetailActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final LiveWorksDetailActivity activity;

    public LiveWorksDetailActivity_ViewBinding$BackClickListener(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
