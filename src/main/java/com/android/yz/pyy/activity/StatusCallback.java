package com.android.yz.pyy.activity;

import callbacks.DebugCallback;
import callbacks.EndResult;

public final class StatusCallback implements DebugCallback {
  @Override
  public final void onResult(EndResult result) {
    int stateCode = TalkMakeActivity.stateCode;
    result.toString();
  }
}
