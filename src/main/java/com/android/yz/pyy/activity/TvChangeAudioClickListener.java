package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

final class TvChangeAudioClickListener extends DebouncingClickListener {
  private final AudioShortenMuteActivity activity;

  TvChangeAudioClickListener(AudioShortenMuteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDebouncedClick(View p0) {
    activity.onViewClicked(p0);
  }
}
