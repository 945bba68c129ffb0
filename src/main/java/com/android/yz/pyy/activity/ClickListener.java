/*
 * Forwards debounced clicks to BillCharActivity.onClick; the view binding attaches it to the back
 * button.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickListener extends DebouncingOnClickListener {
    public final BillCharActivity activity;

    public ClickListener(BillCharActivity activity) {
        this.activity = activity;
    }

    @Override // viewbind.DebouncingClickListener
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
