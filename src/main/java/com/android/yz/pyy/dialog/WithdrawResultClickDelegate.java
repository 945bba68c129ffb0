/*
 * Debounced click listener for the OK button that calls WithdrawResultFragment.onClick, which
 * dismisses the dialog.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WithdrawResultClickDelegate extends DebouncingOnClickListener {
    public final WithdrawResultFragment fragment;

    public WithdrawResultClickDelegate(WithdrawResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p) {
        fragment.onClick();
    }
}
