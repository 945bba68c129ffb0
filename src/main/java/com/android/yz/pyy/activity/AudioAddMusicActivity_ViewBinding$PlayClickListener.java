/*
 * Forwards a debounced click on the main play layout to the activity's shared onViewClicked, which
 * receives the clicked view as its only argument.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioAddMusicActivity_ViewBinding$PlayClickListener extends DebouncingOnClickListener {
  public final AudioAddMusicActivity target;

  public AudioAddMusicActivity_ViewBinding$PlayClickListener(AudioAddMusicActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    this.target.onViewClicked(p0);
  }
}
