/*
 * FFmpegKit statistics callback passed along with each audio extraction run; every progress
 * statistics report it receives is converted to a string.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class ExtractProgressLogger implements StatisticsCallback {

    public ExtractProgressLogger() {
    }

    @Override
    public final void apply(Statistics it) {
        String asString = it.toString();
    }
}
