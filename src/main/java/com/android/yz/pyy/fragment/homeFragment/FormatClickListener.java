package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class FormatClickListener extends DebouncingClickListener {
  public final ToolsFragment fragment;

  public FormatClickListener(ToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
