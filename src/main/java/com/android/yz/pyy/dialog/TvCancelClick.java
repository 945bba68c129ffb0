/*
 * Debouncing click listener attached to tv_cancel, forwarding each accepted click's view to
 * BgSettingsDialog.onClick.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvCancelClick extends DebouncingOnClickListener {
  public final BgSettingsDialog dialog;

  public TvCancelClick(BgSettingsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
