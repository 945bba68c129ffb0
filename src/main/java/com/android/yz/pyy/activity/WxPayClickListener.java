/*
 * Debounced click listener for the ll_wx_pay row, attached by PayActivity_ViewBinding. Each click
 * that passes the debounce goes to PayActivity.onClick.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WxPayClickListener extends DebouncingOnClickListener {
  public final PayActivity activity;

  public WxPayClickListener(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
