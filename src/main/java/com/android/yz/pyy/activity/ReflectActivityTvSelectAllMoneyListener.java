/*
 * Click handler for tv_select_all_money, attached by ReflectActivity_ViewBinding. doClick, run by
 * the debouncing base class, passes the clicked view to ReflectActivity.onClick.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReflectActivityTvSelectAllMoneyListener extends DebouncingOnClickListener {
    public final ReflectActivity activity;

    public ReflectActivityTvSelectAllMoneyListener(ReflectActivity reflectActivity) {
        this.activity = reflectActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
