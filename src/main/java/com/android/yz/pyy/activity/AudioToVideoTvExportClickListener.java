package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioToVideoTvExportClickListener extends DebouncingOnClickListener {
  public final AudioToVideoActivity activity;

  public AudioToVideoTvExportClickListener(AudioToVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
