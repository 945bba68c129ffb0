package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class VolumeClickListener extends DebouncingClickListener {
  public final ToolsFragment fragment;

  public VolumeClickListener(ToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
