package com.android.yz.pyy.dialog;

import android.view.View;

import binding.DebouncingClickListener;

public final class TvAddBgmusicClick extends DebouncingClickListener {
  public final BgSettingsDialog dialog;

  public TvAddBgmusicClick(BgSettingsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
