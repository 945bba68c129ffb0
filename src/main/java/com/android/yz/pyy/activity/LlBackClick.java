/*
 * Listener bound to ll_back that hands each debounced click, with its view, to
 * MyVipActivity.onClick for dispatch.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlBackClick extends DebouncingOnClickListener {
  public final MyVipActivity target;

  public LlBackClick(MyVipActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View v) {
    target.onClick(v);
  }
}
