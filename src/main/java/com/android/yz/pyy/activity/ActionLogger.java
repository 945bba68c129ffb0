package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.Log;

/**
 * Does nothing with the response beyond calling toString().
 */
public final class ActionLogger implements com.arthenica.ffmpegkit.LogCallback {
  /**
   * Called by FFmpegKit with each log entry; the string is built and then discarded.
   */
  @Override
  public void apply(Log response) {
    response.toString();
  }
}
