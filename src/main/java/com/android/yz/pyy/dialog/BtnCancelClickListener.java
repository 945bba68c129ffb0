/*
 * Forwards a debounced tap on the preview dialog's cancel button to PreViewEffectDialog.onClick,
 * which chooses its branch from the tapped view's id.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnCancelClickListener extends DebouncingOnClickListener {
    public final PreViewEffectDialog dialog;

    public BtnCancelClickListener(PreViewEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View p) {
        dialog.onClick(p);
    }
}
