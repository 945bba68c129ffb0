package com.android.yz.pyy.activity;

import android.view.View;

public final class InvitationBackClickListener extends n0.b_2 {
    public final InvitationDetailsActivity activity;

    public InvitationBackClickListener(InvitationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
