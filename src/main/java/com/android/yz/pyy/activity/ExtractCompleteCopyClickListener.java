/*
 * Forwards a debounced click on the copy view to the activity's shared onClick method, passing the
 * clicked view along unchanged.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExtractCompleteCopyClickListener extends DebouncingOnClickListener {
  public final ExtractCompleteActivity activity;

  public ExtractCompleteCopyClickListener(ExtractCompleteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
