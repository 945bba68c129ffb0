/*
 * Forwards clicks on the import screen's back view to ImportTxtActivity.onClick, which finishes
 * it; the ButterKnife debouncing base drops rapid repeat clicks.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImportBackClickListener extends DebouncingOnClickListener {
    public final ImportTxtActivity activity;

    public ImportBackClickListener(final ImportTxtActivity argActivity) {
        super();
        this.activity = argActivity;
    }

    @Override
    public final void doClick(final View view) {
        this.activity.onClick();
    }
}
