package com.android.yz.pyy.dialog;

import android.view.View;

import app.binding.DebouncingClickListener;

public final class TopClickListener extends DebouncingClickListener {
  public final MoveDialogFragment target;

  public TopClickListener(MoveDialogFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
