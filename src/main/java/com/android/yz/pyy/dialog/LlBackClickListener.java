/*
 * Forwards a debounced tap on the preview dialog's back row to PreViewEffectDialog.onClick, which
 * branches on the tapped view's id.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlBackClickListener extends DebouncingOnClickListener {
    public final PreViewEffectDialog dialog;

    public LlBackClickListener(PreViewEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View p) {
        dialog.onClick(p);
    }
}
