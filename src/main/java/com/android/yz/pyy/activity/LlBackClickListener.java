package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

final class LlBackClickListener extends DebouncingClickListener {
  private final AudioShortenMuteActivity activity;

  LlBackClickListener(AudioShortenMuteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDebouncedClick(View p0) {
    activity.onViewClicked(p0);
  }
}
