package com.android.yz.pyy.activity;

import event.ApplyResponse;
import event.ApplyResultCallback;

/**
 * Does nothing with the response beyond calling toString().
 */
public final class ActionLogger implements ApplyResultCallback {
  @Override
  public void onAction(ApplyResponse response) {
    response.toString();
  }
}
