/*
 * Forwards taps on the move dialog's create-folder view to MoveDialogFragment.onClick, with
 * ButterKnife's debouncing base dropping rapid repeat taps.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds the target fragment; doClick runs only for clicks the debouncing base lets through.
 */
public final class CreateClickListener extends DebouncingOnClickListener {
  public final MoveDialogFragment target;

  public CreateClickListener(MoveDialogFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
