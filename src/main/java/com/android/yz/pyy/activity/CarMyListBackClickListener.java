/*
 * Forwards clicks on the car list back view, with the clicked view, to
 * CarMyListActivity.onClick(View) after the debouncing base has filtered rapid repeat clicks.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CarMyListBackClickListener extends DebouncingOnClickListener {

    public final CarMyListActivity activity;

    public CarMyListBackClickListener(CarMyListActivity carMyListActivity) {
        this.activity = carMyListActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
