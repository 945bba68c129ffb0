package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import binding.DebouncingClickListener;

// Passes clicks on the bound view on to the fragment's onClick.
public final class ClickForwarder extends DebouncingClickListener {
  public final SpeakerFragment fragment;

  public ClickForwarder(SpeakerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
