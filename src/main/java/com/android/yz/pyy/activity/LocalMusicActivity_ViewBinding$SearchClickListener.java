/*
 * ButterKnife listener for the search button: it drops rapid repeat taps, then forwards the view
 * to LocalMusicActivity.onClick, which runs the search.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LocalMusicActivity_ViewBinding$SearchClickListener extends DebouncingOnClickListener {
  public final LocalMusicActivity activity;

  public LocalMusicActivity_ViewBinding$SearchClickListener(LocalMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
