/*
 * Sends a debounced click on tv_gnyc to FeedbackActivity.onClick, which sets type to "2" and
 * refreshes the buttons.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackGnycClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public FeedbackGnycClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
