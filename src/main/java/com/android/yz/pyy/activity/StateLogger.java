package com.android.yz.pyy.activity;

import event.DebugCallback;
import event.EndResult;

/**
 * Does nothing with the result beyond calling toString().
 */
public final class StateLogger implements DebugCallback {
  @Override
  public void onState(EndResult result) {
    result.toString();
  }
}
