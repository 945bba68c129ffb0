package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap on the reminder dialog's sure text to RemindDialog.onClick, which calls
 * onSureClick when a listener is set.
 */
public final class TvSureClickListener extends DebouncingOnClickListener {
    public final RemindDialog dialog;

    public TvSureClickListener(RemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View p) {
        dialog.onClick(p);
    }
}
