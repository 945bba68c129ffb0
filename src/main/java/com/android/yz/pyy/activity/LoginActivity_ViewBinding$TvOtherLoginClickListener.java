package com.android.yz.pyy.activity;

import android.view.View;

import o0.b_2;

public final class LoginActivity_ViewBinding$TvOtherLoginClickListener extends b_2 {
  public final LoginActivity activity;

  public LoginActivity_ViewBinding$TvOtherLoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
