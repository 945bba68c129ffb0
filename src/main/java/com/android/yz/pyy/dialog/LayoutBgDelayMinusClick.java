/*
 * Debouncing click listener attached to layout_bg_delay_minus, passing each accepted click's view
 * to BgSettingsDialog.onClick.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutBgDelayMinusClick extends DebouncingOnClickListener {
  public final BgSettingsDialog dialog;

  public LayoutBgDelayMinusClick(BgSettingsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
