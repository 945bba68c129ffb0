package com.android.yz.pyy.dialog;

import android.view.View;

import binding.DebouncingClickListener;

public final class TvCancelClick extends DebouncingClickListener {
  public final BgSettingsDialog dialog;

  public TvCancelClick(BgSettingsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
