/*
 * Sends a debounced click on the back view to FeedbackActivity.onClick, which calls finish for the
 * ll_back id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackBackClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public FeedbackBackClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
