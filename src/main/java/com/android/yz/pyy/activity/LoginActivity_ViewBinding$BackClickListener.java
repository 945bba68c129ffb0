/*
 * ButterKnife listener for the back row: it drops rapid repeat taps, then forwards the view to
 * LoginActivity.onClick, which finishes the page.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginActivity_ViewBinding$BackClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
