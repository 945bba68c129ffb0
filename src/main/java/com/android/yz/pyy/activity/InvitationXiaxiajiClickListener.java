/*
 * Routes debounced clicks on layout_xiaxiaji to InvitationDetailsActivity.onClick, dropping rapid
 * repeat taps before they reach the activity's id-based dispatch.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InvitationXiaxiajiClickListener extends DebouncingOnClickListener {
    public final InvitationDetailsActivity activity;

    public InvitationXiaxiajiClickListener(InvitationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
