/*
 * Forwards clicks on the open button to SuperVipDialog.onClick, relying on ButterKnife's
 * debouncing base class to filter rapid repeat taps first.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenClickListener extends DebouncingOnClickListener {
    public final SuperVipDialog dialog;

    public OpenClickListener(SuperVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
