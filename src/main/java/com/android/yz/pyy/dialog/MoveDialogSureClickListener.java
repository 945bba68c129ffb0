package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MoveDialogSureClickListener extends DebouncingOnClickListener {
  public final MoveDialogFragment target;

  public MoveDialogSureClickListener(MoveDialogFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
