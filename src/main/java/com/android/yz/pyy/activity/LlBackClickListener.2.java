package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class LlBackClickListener extends DebouncingClickListener {
  public final AudioToVideoActivity activity;

  public LlBackClickListener(AudioToVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
