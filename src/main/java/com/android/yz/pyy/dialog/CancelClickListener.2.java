package com.android.yz.pyy.dialog;

import android.view.View;

import app.binding.DebouncingClickListener;

public final class CancelClickListener extends DebouncingClickListener {
  public final MoveDialogFragment target;

  public CancelClickListener(MoveDialogFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
