/*
 * Sends a debounced click on the picture picker to FeedbackActivity.onClick, which checks storage
 * permission before opening the picker.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackSelectPicClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public FeedbackSelectPicClickListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
