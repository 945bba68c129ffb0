package com.android.yz.pyy.activity;

import android.view.View;

import bindings.DebouncingClickListener;

public final class FeedbackQtClickListener extends DebouncingClickListener {
  public final FeedbackActivity activity;

  public FeedbackQtClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
