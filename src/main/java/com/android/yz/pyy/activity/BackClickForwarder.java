package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class BackClickForwarder extends DebouncingClickListener {
  public final VideoUrlChangeMd5Activity activity;

  public BackClickForwarder(VideoUrlChangeMd5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
