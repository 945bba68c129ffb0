package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class ChangeVoiceClickListener extends DebouncingClickListener {
  public final ToolsFragment fragment;

  public ChangeVoiceClickListener(ToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
