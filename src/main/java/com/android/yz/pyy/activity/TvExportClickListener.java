package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

final class TvExportClickListener extends DebouncingClickListener {
  private final AudioShortenMuteActivity activity;

  TvExportClickListener(AudioShortenMuteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDebouncedClick(View p0) {
    activity.onViewClicked(p0);
  }
}
