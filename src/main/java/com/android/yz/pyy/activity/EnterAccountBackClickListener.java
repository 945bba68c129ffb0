package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EnterAccountBackClickListener extends DebouncingOnClickListener {
  public final EnterAccountActivity activity;

  public EnterAccountBackClickListener(EnterAccountActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
