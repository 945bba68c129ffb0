package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap on the reminder dialog's cancel text to RemindDialog.onClick, which
 * calls onCancelClick when a listener is set.
 */
public final class TvCancelClickListener extends DebouncingOnClickListener {
    public final RemindDialog dialog;

    public TvCancelClickListener(RemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View p) {
        dialog.onClick(p);
    }
}
