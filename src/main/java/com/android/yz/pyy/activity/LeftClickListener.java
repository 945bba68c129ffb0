package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class LeftClickListener extends DebouncingClickListener {
  public final TalkDubActivity activity;

  public LeftClickListener(TalkDubActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
