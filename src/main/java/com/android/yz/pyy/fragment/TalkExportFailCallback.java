package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

/**
 * Receives FFmpegKit statistics updates. It holds no state, so one instance can serve several
 * sessions.
 */
public final class TalkExportFailCallback implements StatisticsCallback {
    public TalkExportFailCallback() {
    }

    @Override
    public final void apply(Statistics pEndResult) {
        // the result is only turned into text; nothing is kept or shown
        int code = WorksTalkFragment.zeroCode;
        pEndResult.toString();
    }
}
