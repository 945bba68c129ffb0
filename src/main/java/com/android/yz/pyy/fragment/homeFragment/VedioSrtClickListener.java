package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class VedioSrtClickListener extends DebouncingClickListener {
  public final HomeToolFragment target;

  public VedioSrtClickListener(HomeToolFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
