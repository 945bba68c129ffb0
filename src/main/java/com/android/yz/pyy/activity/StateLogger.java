package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

/**
 * Does nothing with the result beyond calling toString().
 */
public final class StateLogger implements StatisticsCallback {
  /**
   * Called by FFmpegKit with progress statistics; the string is built and then discarded.
   */
  @Override
  public void apply(Statistics result) {
    result.toString();
  }
}
