/*
 * Forwards clicks on its bound view to HomeToolFragment.onClick after the ButterKnife debouncing
 * base class filters rapid repeats.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SpzypClickListener extends DebouncingOnClickListener {
  public final HomeToolFragment target;

  public SpzypClickListener(HomeToolFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
