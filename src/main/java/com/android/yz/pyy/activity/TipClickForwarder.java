/*
 * Sends clicks on the layout_tip view, which VideoUrlChangeMd5Activity_ViewBinding attaches it to,
 * to the activity's onViewClicked; Butter Knife's base class drops rapid repeat clicks first.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TipClickForwarder extends DebouncingOnClickListener {
  public final VideoUrlChangeMd5Activity activity;

  public TipClickForwarder(VideoUrlChangeMd5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
