/*
 * Forwards a debounced click on the bind view to ExchangeVipFragment.onClick, which checks the
 * entered code before notifying the listener.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExchangeVipFragment_ViewBinding$BindClickListener extends DebouncingOnClickListener {
  public final ExchangeVipFragment fragment;

  public ExchangeVipFragment_ViewBinding$BindClickListener(ExchangeVipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.onClick(p0);
  }
}
