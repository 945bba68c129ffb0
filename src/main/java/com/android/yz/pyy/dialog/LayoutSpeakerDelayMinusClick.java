package com.android.yz.pyy.dialog;

import android.view.View;

import binding.DebouncingClickListener;

public final class LayoutSpeakerDelayMinusClick extends DebouncingClickListener {
  public final BgSettingsDialog dialog;

  public LayoutSpeakerDelayMinusClick(BgSettingsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
