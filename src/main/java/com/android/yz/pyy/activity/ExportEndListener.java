package com.android.yz.pyy.activity;

import ffmpegcallback.DebugCallback;
import ffmpegcallback.EndResult;

public final class ExportEndListener implements DebugCallback {
    @Override
    public final void onEnd(EndResult result) {
        result.toString();
    }
}
