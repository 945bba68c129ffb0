package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

/**
 * Receives FFmpegKit log lines. It holds no state, so one instance can serve several sessions.
 */
public final class ExportFinishCallback implements LogCallback {
    public ExportFinishCallback() {
    }

    @Override
    public final void apply(Log response) {
        // the response is only turned into text; nothing is kept or shown
        int code = WorksMakeFragment.zeroCode;
        response.toString();
    }
}
