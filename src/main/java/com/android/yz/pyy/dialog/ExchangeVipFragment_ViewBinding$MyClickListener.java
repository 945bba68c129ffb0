/*
 * Forwards a debounced click on the "my" view to ExchangeVipFragment.onClick, which asks the
 * listener to open the VIP page.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExchangeVipFragment_ViewBinding$MyClickListener extends DebouncingOnClickListener {
  public final ExchangeVipFragment fragment;

  public ExchangeVipFragment_ViewBinding$MyClickListener(ExchangeVipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.onClick(p0);
  }
}
