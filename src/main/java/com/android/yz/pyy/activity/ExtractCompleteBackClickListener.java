package com.android.yz.pyy.activity;

import android.view.View;

import bindings.DebouncingClickListener;

public final class ExtractCompleteBackClickListener extends DebouncingClickListener {
  public final ExtractCompleteActivity activity;

  public ExtractCompleteBackClickListener(ExtractCompleteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
