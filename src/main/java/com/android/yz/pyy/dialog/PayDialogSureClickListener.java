package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayDialogSureClickListener
        extends DebouncingOnClickListener {

    public final PayDialogFragment fragment;

    public PayDialogSureClickListener(PayDialogFragment payDialogFragment) {
        super();
        this.fragment = payDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
