package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class TutorialExportMusicClickListener extends DebouncingClickListener {
  public final TutorialActivity activity;

  public TutorialExportMusicClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
