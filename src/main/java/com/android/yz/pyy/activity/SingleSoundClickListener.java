/*
 * Click listener attached to the tv_single_sound text. doClick, called by the debouncing base
 * class, forwards the clicked view to the activity's onViewClicked.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SingleSoundClickListener extends DebouncingOnClickListener {
    public final AudioModifyActivity activity;

    public SingleSoundClickListener(AudioModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
