package com.android.yz.pyy.activity;

import callbacks.ApplyResponse;
import callbacks.ApplyResultCallback;

public final class DubCallback implements ApplyResultCallback {

  @Override
  public final void onResponse(ApplyResponse response) {
    int stateCode = TalkMakeActivity.stateCode;
    response.toString();
  }
}
