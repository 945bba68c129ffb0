/*
 * ReflectRecordActivity_ViewBinding attaches this to ll_back. Clicks the debouncing base class
 * lets through go to ReflectRecordActivity.onClick, which finishes the screen.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReflectRecordActivityLlBackListener extends DebouncingOnClickListener {
    public final ReflectRecordActivity activity;

    public ReflectRecordActivityLlBackListener(ReflectRecordActivity reflectRecordActivity) {
        this.activity = reflectRecordActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
