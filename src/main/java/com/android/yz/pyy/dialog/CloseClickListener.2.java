package com.android.yz.pyy.dialog;

import android.view.View;

import app.binding.DebouncingClickListener;

public final class CloseClickListener extends DebouncingClickListener {
  public final OpenAgentFragment target;

  public CloseClickListener(OpenAgentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
