package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
  public final EnterAccountActivity activity;

  public BackClickListener(EnterAccountActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
