package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class TutorialToVideoClickListener extends DebouncingClickListener {
  public final TutorialActivity activity;

  public TutorialToVideoClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
