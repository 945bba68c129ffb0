/*
 * Sends debounced clicks on the charges back view to ChargesActivity.onClick(), dropping the
 * clicked view because that method takes no arguments.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChargesBackClickListener extends DebouncingOnClickListener {

    public final ChargesActivity activity;

    public ChargesBackClickListener(ChargesActivity chargesActivity) {
        this.activity = chargesActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick();
    }
}
