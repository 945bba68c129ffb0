/*
 * Debounced click listener for the close icon that calls WithdrawStatusFragment.onClick, which
 * dismisses the dialog.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WithdrawStatusClickDelegate extends DebouncingOnClickListener {
    public final WithdrawStatusFragment fragment;

    public WithdrawStatusClickDelegate(WithdrawStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p) {
        fragment.onClick();
    }
}
