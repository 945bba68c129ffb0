package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Passes clicks on the bound view on to the fragment's onClick.
public final class ClickForwarder extends DebouncingOnClickListener {
  public final SpeakerFragment fragment;

  public ClickForwarder(SpeakerFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs only for clicks the debouncing base class lets through; rapid repeat taps are dropped.
   */
  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
