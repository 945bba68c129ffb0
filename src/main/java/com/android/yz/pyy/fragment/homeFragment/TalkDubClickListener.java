package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class TalkDubClickListener extends DebouncingClickListener {
  public final ToolsFragment fragment;

  public TalkDubClickListener(ToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
