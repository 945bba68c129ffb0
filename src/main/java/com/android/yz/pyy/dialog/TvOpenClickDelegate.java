/*
 * Debounced click listener for the open button. It hands the clicked view to
 * UpgradeTipsFragment.onClick, which picks the action by view id.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvOpenClickDelegate extends DebouncingOnClickListener {
    public final UpgradeTipsFragment fragment;

    public TvOpenClickDelegate(UpgradeTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p) {
        fragment.onClick(p);
    }
}
