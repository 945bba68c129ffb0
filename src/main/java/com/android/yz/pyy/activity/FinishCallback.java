/*
 * Statistics callback passed to the FFmpeg run in ImportAudioActivity.extractAudio; apply reads a
 * constant and the report's text and keeps neither.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class FinishCallback implements StatisticsCallback {
    public FinishCallback() {
    }

    @Override
    public void apply(Statistics endResult) {
        int code = ImportAudioActivity.DEFAULT_CODE5;
        endResult.toString();
    }
}
