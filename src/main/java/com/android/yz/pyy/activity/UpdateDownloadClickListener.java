package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class UpdateDownloadClickListener extends DebouncingClickListener {
  public final UpdateActivity activity;

  public UpdateDownloadClickListener(UpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
