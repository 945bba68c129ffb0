/*
 * Click listener attached to the img_add_audio view. Its debouncing base class calls doClick,
 * which passes the clicked view on to the activity's shared onViewClicked.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddAudioClickListener extends DebouncingOnClickListener {
    public final AudioModifyActivity activity;

    public AddAudioClickListener(AudioModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
