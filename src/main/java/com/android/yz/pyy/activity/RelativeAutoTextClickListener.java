package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * An implementation of {@link DebouncingOnClickListener}
 * to call {@link OcrResultActivity#onClick} when clicked.
 */
public final class RelativeAutoTextClickListener extends DebouncingOnClickListener {
  /**
   * The debouncing base class filters rapid repeat taps before doClick forwards to onClick.
   */
  public final OcrResultActivity target;

  public RelativeAutoTextClickListener(OcrResultActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
