/*
 * Click listener for the add-audio image. ButterKnife's debouncing base filters repeated clicks,
 * then doClick hands the view to AudioChangeActivity.onViewClicked.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickListenerImgAddAudio extends DebouncingOnClickListener {
    public final AudioChangeActivity target;

    public ClickListenerImgAddAudio(AudioChangeActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }
}
