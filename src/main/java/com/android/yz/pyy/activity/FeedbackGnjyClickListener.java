package com.android.yz.pyy.activity;

import android.view.View;

import bindings.DebouncingClickListener;

public final class FeedbackGnjyClickListener extends DebouncingClickListener {
  public final FeedbackActivity activity;

  public FeedbackGnjyClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
