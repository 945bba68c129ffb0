/*
 * Debouncing click listener attached to tv_bind, forwarding each accepted click's view to
 * BindParentFragment.onClick.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvBindClick extends DebouncingOnClickListener {
  public final BindParentFragment fragment;

  public TvBindClick(BindParentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
