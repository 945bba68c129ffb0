/*
 * ButterKnife listener for the WeChat button: it drops rapid repeat taps, then forwards the view
 * to LoginActivity.onClick for the privacy-gated login.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginActivity_ViewBinding$ImgWxLoginClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginActivity_ViewBinding$ImgWxLoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
