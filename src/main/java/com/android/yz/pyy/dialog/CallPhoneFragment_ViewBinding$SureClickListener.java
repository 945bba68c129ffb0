/*
 * Forwards clicks on the CallPhoneFragment confirm text to onViewClicked. The debouncing base
 * class ignores rapid repeat taps.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CallPhoneFragment_ViewBinding$SureClickListener extends DebouncingOnClickListener {
    public final CallPhoneFragment dialog;

    public CallPhoneFragment_ViewBinding$SureClickListener(CallPhoneFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        // onViewClicked branches on this view's id, so the tv_sure case runs.
        dialog.onViewClicked(view);
    }
}
