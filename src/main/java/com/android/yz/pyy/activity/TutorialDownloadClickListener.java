package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class TutorialDownloadClickListener extends DebouncingClickListener {
  public final TutorialActivity activity;

  public TutorialDownloadClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
