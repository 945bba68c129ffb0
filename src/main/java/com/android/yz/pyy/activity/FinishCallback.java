package com.android.yz.pyy.activity;

import ffmpeg.DebugCallback;
import ffmpeg.EndResult;

public final class FinishCallback implements DebugCallback {
    public FinishCallback() {
    }

    @Override
    public void onFinish(EndResult endResult) {
        int code = ImportAudioActivity.DEFAULT_CODE5;
        endResult.toString();
    }
}
