/*
 * Forwards taps on the update dialog's confirm button to NewUpdateDialog.onClick, dropping rapid
 * repeat taps through the debouncing base.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewUpdateSureClickListener extends DebouncingOnClickListener {
  public final NewUpdateDialog target;

  public NewUpdateSureClickListener(NewUpdateDialog target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
