/*
 * FFmpegKit log callback that, for each log entry, reads TalkMakeActivity.stateCode and renders
 * the entry with toString.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.Log;

public final class DubCallback implements com.arthenica.ffmpegkit.LogCallback {

  @Override
  public final void apply(Log response) {
    int stateCode = TalkMakeActivity.stateCode;
    response.toString();
  }
}
