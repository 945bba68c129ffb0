package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class OnlineMusicClickListener extends DebouncingClickListener {
  public final MusicActivity target;

  public OnlineMusicClickListener(MusicActivity target) {
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.onClick(view);
  }
}
