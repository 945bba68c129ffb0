/*
 * Click handler for the add-video button that passes each click, after ButterKnife's debouncing
 * filters rapid repeats, to the activity's onViewClicked.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageAddClickListener extends DebouncingOnClickListener {
    private final VideoToAudioActivity activity;

    public ImageAddClickListener(VideoToAudioActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
