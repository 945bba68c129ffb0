/*
 * FFmpegKit statistics callback that, for each statistics update, reads TalkMakeActivity.stateCode
 * and renders the update with toString.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class StatusCallback implements StatisticsCallback {
  @Override
  public final void apply(Statistics result) {
    int stateCode = TalkMakeActivity.stateCode;
    result.toString();
  }
}
