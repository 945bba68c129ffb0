/*
 * Forwards a debounced click on tv_read to LiveFlowTipsDialog.onClick, which opens the voice-text
 * screen when a listener is set.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReadClickListener extends DebouncingOnClickListener {
    public final LiveFlowTipsDialog dialog;

    public ReadClickListener(LiveFlowTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
