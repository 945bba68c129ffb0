package com.android.yz.pyy.activity;

import ffmpeg.ApplyResponse;
import ffmpeg.ApplyResultCallback;

public final class ErrorCallback implements ApplyResultCallback {
    public ErrorCallback() {
    }

    @Override
    public void onError(ApplyResponse paramApplyResponse) {
        int code = ImportAudioActivity.DEFAULT_CODE5;
        paramApplyResponse.toString();
    }
}
