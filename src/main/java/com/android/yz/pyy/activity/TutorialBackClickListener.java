package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class TutorialBackClickListener extends DebouncingClickListener {
  public final TutorialActivity activity;

  public TutorialBackClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
