/*
 * Click listener for the more-speakers control: each click that passes ButterKnife's debounce
 * goes, with its view, to TalkDubActivity.onClick.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MoreSpeakerClickListener extends DebouncingOnClickListener {
  public final TalkDubActivity activity;

  public MoreSpeakerClickListener(TalkDubActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
