/*
 * Relays debounced clicks to CommonVipFragment.onClick along with the clicked view; the binding
 * attaches it to the cl_we_chat layout.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WeChatClickListener extends DebouncingOnClickListener {
    public final CommonVipFragment fragment;

    public WeChatClickListener(CommonVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
