/*
 * Debouncing click listener attached to iv_close, forwarding each accepted click's view to
 * BindParentFragment.onClick.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvCloseClick extends DebouncingOnClickListener {
  public final BindParentFragment fragment;

  public IvCloseClick(BindParentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
