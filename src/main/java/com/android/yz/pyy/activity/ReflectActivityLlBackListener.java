/*
 * ReflectActivity_ViewBinding attaches this to ll_back. Clicks passed on by the debouncing base
 * class go to ReflectActivity.onClick along with the clicked view.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReflectActivityLlBackListener extends DebouncingOnClickListener {
    public final ReflectActivity activity;

    public ReflectActivityLlBackListener(ReflectActivity reflectActivity) {
        this.activity = reflectActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
