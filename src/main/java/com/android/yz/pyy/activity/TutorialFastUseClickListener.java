package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class TutorialFastUseClickListener extends DebouncingClickListener {
  public final TutorialActivity activity;

  public TutorialFastUseClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
