/*
 * Forwards taps on the success dialog's OK button to onViewClicked, which takes no view, with the
 * debouncing base dropping rapid repeats.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkClickListener extends DebouncingOnClickListener {
  public final OpenSucceedDialogFragment target;

  public OkClickListener(OpenSucceedDialogFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked();
  }
}
