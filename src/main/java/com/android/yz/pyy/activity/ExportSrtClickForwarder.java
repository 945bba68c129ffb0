/*
 * Passes clicks on the layout_export_srt view, attached by VoiceDetailActivity_ViewBinding, to the
 * activity's onClick after Butter Knife's base class drops rapid repeats.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExportSrtClickForwarder extends DebouncingOnClickListener {
  public final VoiceDetailActivity activity;

  public ExportSrtClickForwarder(VoiceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
