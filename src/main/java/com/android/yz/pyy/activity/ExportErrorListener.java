package com.android.yz.pyy.activity;

import ffmpegcallback.ApplyResponse;
import ffmpegcallback.ApplyResultCallback;

public final class ExportErrorListener implements ApplyResultCallback {
    @Override
    public final void onApplyResult(ApplyResponse response) {
        response.toString();
    }
}
