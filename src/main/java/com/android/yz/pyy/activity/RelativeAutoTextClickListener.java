package com.android.yz.pyy.activity;

import android.view.View;

/**
 * An implementation of {@link binder.DebouncingClickListener}
 * to call {@link OcrResultActivity#onClick} when clicked.
 */
public final class RelativeAutoTextClickListener extends binder.DebouncingClickListener {
  public final OcrResultActivity target;

  public RelativeAutoTextClickListener(OcrResultActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
