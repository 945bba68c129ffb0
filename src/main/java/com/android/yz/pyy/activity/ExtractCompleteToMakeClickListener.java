package com.android.yz.pyy.activity;

import android.view.View;

import bindings.DebouncingClickListener;

public final class ExtractCompleteToMakeClickListener extends DebouncingClickListener {
  public final ExtractCompleteActivity activity;

  public ExtractCompleteToMakeClickListener(ExtractCompleteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
