/*
 * Listener on the ll_to_video row that hands the clicked view to TutorialActivity.onClick; the
 * debouncing base class drops rapid repeat clicks.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TutorialToVideoClickListener extends DebouncingOnClickListener {
  public final TutorialActivity activity;

  public TutorialToVideoClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
