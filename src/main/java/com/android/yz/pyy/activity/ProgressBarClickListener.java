package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class ProgressBarClickListener extends DebouncingClickListener {
  public final EditExportActivity activity;

  public ProgressBarClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
