/*
 * Forwards clicks from the clear-cache row (ll_clear_cache) into SettingActivity.onClick, with
 * ButterKnife's debouncing base dropping rapid repeat clicks before they arrive.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearCacheListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public ClearCacheListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
