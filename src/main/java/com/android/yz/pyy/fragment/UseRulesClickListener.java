/*
 * Relays debounced clicks to CommonVipFragment.onClick along with the clicked view; the binding
 * attaches it to tv_use_rules.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UseRulesClickListener extends DebouncingOnClickListener {
    public final CommonVipFragment fragment;

    public UseRulesClickListener(CommonVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
