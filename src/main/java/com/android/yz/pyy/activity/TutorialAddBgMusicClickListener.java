/*
 * Listener on the ll_add_bg_music row that hands the clicked view to TutorialActivity.onClick; the
 * debouncing base class drops rapid repeat clicks.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TutorialAddBgMusicClickListener extends DebouncingOnClickListener {
  public final TutorialActivity activity;

  public TutorialAddBgMusicClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
