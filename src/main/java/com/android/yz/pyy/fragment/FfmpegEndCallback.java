package com.android.yz.pyy.fragment;

import tasks.DebugCallback;
import tasks.EndResult;

public final class FfmpegEndCallback implements DebugCallback {
    @Override
    public final void onFinished(EndResult endResult) {
        endResult.toString();
    }
}
