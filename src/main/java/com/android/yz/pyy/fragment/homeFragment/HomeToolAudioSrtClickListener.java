package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HomeToolAudioSrtClickListener extends DebouncingOnClickListener {
  public final HomeToolFragment target;

  public HomeToolAudioSrtClickListener(HomeToolFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.onClick(view);
  }
}
