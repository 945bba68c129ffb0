/*
 * Forwards clicks on the CameraDialogFragment cancel text to onViewClicked. The debouncing base
 * class ignores rapid repeat taps.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CameraDialogFragment_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
    public final CameraDialogFragment dialog;

    public CameraDialogFragment_ViewBinding$CancelClickListener(CameraDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        // onViewClicked branches on this view's id, so the tv_cancel case runs.
        dialog.onViewClicked(view);
    }
}
