package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

final class TvPlayClickListener extends DebouncingClickListener {
  private final AudioShortenMuteActivity activity;

  TvPlayClickListener(AudioShortenMuteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDebouncedClick(View p0) {
    activity.onViewClicked(p0);
  }
}
