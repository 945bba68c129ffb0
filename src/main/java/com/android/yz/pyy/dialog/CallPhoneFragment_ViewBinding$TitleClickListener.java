/*
 * Forwards clicks on the CallPhoneFragment title text to onViewClicked. The debouncing base class
 * ignores rapid repeat taps.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CallPhoneFragment_ViewBinding$TitleClickListener extends DebouncingOnClickListener {
    public final CallPhoneFragment dialog;

    public CallPhoneFragment_ViewBinding$TitleClickListener(CallPhoneFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        // onViewClicked branches on this view's id, so the tv_title case runs.
        dialog.onViewClicked(view);
    }
}
