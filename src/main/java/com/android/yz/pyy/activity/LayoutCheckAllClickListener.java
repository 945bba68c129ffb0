/*
 * Forwards debounced clicks on the select-all layout to InvoiceActivity.onClick, sharing the
 * select-all branch with the image.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutCheckAllClickListener extends DebouncingOnClickListener {
  public final InvoiceActivity activity;

  public LayoutCheckAllClickListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onClick(v);
  }
}
