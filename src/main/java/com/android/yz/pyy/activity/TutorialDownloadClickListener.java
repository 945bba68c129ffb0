/*
 * Listener on the ll_download row that hands the clicked view to TutorialActivity.onClick; the
 * debouncing base class drops rapid repeat clicks.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TutorialDownloadClickListener extends DebouncingOnClickListener {
  public final TutorialActivity activity;

  public TutorialDownloadClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
