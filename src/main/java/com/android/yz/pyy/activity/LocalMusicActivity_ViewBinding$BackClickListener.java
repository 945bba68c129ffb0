package com.android.yz.pyy.activity;

import android.view.View;

import o0.b_2;

public final class LocalMusicActivity_ViewBinding$BackClickListener extends b_2 {
  public final LocalMusicActivity activity;

  public LocalMusicActivity_ViewBinding$BackClickListener(LocalMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
