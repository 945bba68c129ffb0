package com.android.yz.pyy.activity;

import android.view.View;

public final class GoldPayClickListener extends viewbinder.DebouncingClickListener {
  public final PayActivity activity;

  public GoldPayClickListener(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
