/*
 * Debounced click listener for the add-audio view. It passes the clicked view to the activity's
 * onViewClicked, which picks the action by view id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ImgAddAudioClickListener extends DebouncingOnClickListener {
  private final AudioShortenMuteActivity activity;

  ImgAddAudioClickListener(AudioShortenMuteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
