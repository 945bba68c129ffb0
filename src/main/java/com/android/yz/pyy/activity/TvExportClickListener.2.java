package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class TvExportClickListener extends DebouncingClickListener {
  public final AudioToVideoActivity activity;

  public TvExportClickListener(AudioToVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
