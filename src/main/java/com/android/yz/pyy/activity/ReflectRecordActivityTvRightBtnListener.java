/*
 * ReflectRecordActivity_ViewBinding attaches this to tv_right_btn. Clicks the debouncing base
 * class lets through go to ReflectRecordActivity.onClick, which ignores this id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReflectRecordActivityTvRightBtnListener extends DebouncingOnClickListener {
    public final ReflectRecordActivity activity;

    public ReflectRecordActivityTvRightBtnListener(ReflectRecordActivity reflectRecordActivity) {
        this.activity = reflectRecordActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
