/*
 * Forwards clicks on its bound view to HomeToolFragment.onClick after the ButterKnife debouncing
 * base class filters rapid repeats.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GszhClickListener extends DebouncingOnClickListener {
  /**
   * Fragment whose shared onClick handles this view's id.
   */
  public final HomeToolFragment target;

  public GszhClickListener(HomeToolFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
