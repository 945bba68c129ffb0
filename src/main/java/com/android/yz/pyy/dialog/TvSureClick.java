/*
 * Debouncing click listener attached to tv_sure. It drops the view and calls
 * BindObtainDialog.onClick, which dismisses the dialog.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvSureClick extends DebouncingOnClickListener {
  public final BindObtainDialog dialog;

  public TvSureClick(BindObtainDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick();
  }
}
