package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioToVideoLlPlayClickListener extends DebouncingOnClickListener {
  public final AudioToVideoActivity activity;

  public AudioToVideoLlPlayClickListener(AudioToVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
