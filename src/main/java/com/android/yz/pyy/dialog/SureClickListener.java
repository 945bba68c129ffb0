package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class SureClickListener extends DebouncingClickListener {
  public final ExportSuccessDialog target;

  public SureClickListener(ExportSuccessDialog target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
