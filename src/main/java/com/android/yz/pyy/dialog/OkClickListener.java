package com.android.yz.pyy.dialog;

import android.view.View;

import app.binding.DebouncingClickListener;

public final class OkClickListener extends DebouncingClickListener {
  public final OpenSucceedDialogFragment target;

  public OkClickListener(OpenSucceedDialogFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked();
  }
}
