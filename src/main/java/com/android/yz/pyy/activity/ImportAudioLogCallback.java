package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.Log;

public final class ImportAudioLogCallback implements com.arthenica.ffmpegkit.LogCallback {
    public ImportAudioLogCallback() {
    }

    @Override
    public void apply(Log paramApplyResponse) {
        int code = ImportAudioActivity.DEFAULT_CODE5;
        paramApplyResponse.toString();
    }
}
