/*
 * Click listener for the stop button: each click that gets through ButterKnife's debounce is
 * passed, with its view, to TalkDubActivity.onClick.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StopClickListener extends DebouncingOnClickListener {
  public final TalkDubActivity activity;

  public StopClickListener(TalkDubActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
