/*
 * Debounced listener on ll_confirm; doClick passes the clicked view straight to the shared
 * MyVipActivity.onClick handler.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlConfirmClick extends DebouncingOnClickListener {
  public final MyVipActivity target;

  public LlConfirmClick(MyVipActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View v) {
    target.onClick(v);
  }
}
