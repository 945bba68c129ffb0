/*
 * Listener on the ll_solve_the_problem row that hands the clicked view to
 * TutorialActivity.onClick, with the debouncing base class dropping rapid repeats.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TutorialSolveProblemClickListener extends DebouncingOnClickListener {
  public final TutorialActivity activity;

  public TutorialSolveProblemClickListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
