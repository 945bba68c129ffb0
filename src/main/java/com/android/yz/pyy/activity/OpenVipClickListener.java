package com.android.yz.pyy.activity;

import android.view.View;

public final class OpenVipClickListener extends viewbinder.DebouncingClickListener {
  public final PayActivity activity;

  public OpenVipClickListener(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
