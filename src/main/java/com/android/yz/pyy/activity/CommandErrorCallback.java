/*
 * Statistics callback for FFmpegRunner.execute that only calls toString on each Statistics it
 * receives.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

final class CommandErrorCallback implements StatisticsCallback {
    @Override
    public void apply(Statistics endResult) {
        endResult.toString();
    }
}
