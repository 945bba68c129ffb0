package com.android.yz.pyy.fragment;

import tasks.ApplyResponse;
import tasks.ApplyResultCallback;

public final class FfmpegLogCallback implements ApplyResultCallback {
    @Override
    public final void onLog(ApplyResponse applyResponse) {
        applyResponse.toString();
    }
}
