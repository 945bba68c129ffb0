package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

/**
 * Receives FFmpegKit statistics updates. It holds no state, so one instance can serve several
 * sessions.
 */
public final class ExportFailCallback implements StatisticsCallback {
    public ExportFailCallback() {
    }

    @Override
    public final void apply(Statistics pEndResult) {
        // the result is only turned into text; nothing is kept or shown
        int code = WorksMakeFragment.zeroCode;
        pEndResult.toString();
    }
}
