/*
 * Forwards debounced clicks on the right button to InvitationDetailsActivity.onClick, dropping
 * rapid repeat taps; the activity picks the action from the view id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InvitationRightBtnClickListener extends DebouncingOnClickListener {
    public final InvitationDetailsActivity activity;

    public InvitationRightBtnClickListener(InvitationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
