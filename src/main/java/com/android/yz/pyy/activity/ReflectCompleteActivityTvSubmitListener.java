/*
 * ReflectCompleteActivity_ViewBinding attaches this to tv_submit. Clicks the debouncing base class
 * lets through go to ReflectCompleteActivity.onClick, which finishes the screen.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReflectCompleteActivityTvSubmitListener extends DebouncingOnClickListener {
    public final ReflectCompleteActivity activity;

    public ReflectCompleteActivityTvSubmitListener(ReflectCompleteActivity reflectCompleteActivity) {
        this.activity = reflectCompleteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
