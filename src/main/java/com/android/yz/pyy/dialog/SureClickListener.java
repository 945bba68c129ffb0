/*
 * Debounced click listener bound to tv_sure that forwards to ExportSuccessDialog.onClick, which
 * calls the ConfirmListener's onConfirm.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SureClickListener extends DebouncingOnClickListener {
  public final ExportSuccessDialog target;

  public SureClickListener(ExportSuccessDialog target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
