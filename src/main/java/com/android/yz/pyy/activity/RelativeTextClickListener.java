/*
 * Forwards debounced clicks on the relative_text row to the pay activity's onClick, so a fast
 * double tap runs the handler only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RelativeTextClickListener extends DebouncingOnClickListener {
    public final PayLiveActivity activity;

    public RelativeTextClickListener(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
