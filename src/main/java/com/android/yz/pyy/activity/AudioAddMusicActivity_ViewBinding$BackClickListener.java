package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class AudioAddMusicActivity_ViewBinding$BackClickListener extends DebouncingClickListener {
  public final AudioAddMusicActivity target;

  public AudioAddMusicActivity_ViewBinding$BackClickListener(AudioAddMusicActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    this.target.onViewClicked(p0);
  }
}
