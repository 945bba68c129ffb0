package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenVipNewCancelClickListener
        extends DebouncingOnClickListener {

    public final OpenVipNewDialog dialog;

    public OpenVipNewCancelClickListener(OpenVipNewDialog vipNewDialog) {
        super();
        this.dialog = vipNewDialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
