/*
 * Passes clicks on layout_home, after DebouncingOnClickListener has filtered rapid repeats, to
 * HomeFragment.onViewClicked, which then selects tab and page 2.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HomeTabClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public HomeTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
