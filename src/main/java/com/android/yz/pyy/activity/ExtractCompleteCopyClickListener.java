package com.android.yz.pyy.activity;

import android.view.View;

import bindings.DebouncingClickListener;

public final class ExtractCompleteCopyClickListener extends DebouncingClickListener {
  public final ExtractCompleteActivity activity;

  public ExtractCompleteCopyClickListener(ExtractCompleteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
