/*
 * Statistics callback for ffmpeg runs that only calls toString on each update it receives.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class ExportEndListener implements StatisticsCallback {
    @Override
    public final void apply(Statistics result) {
        result.toString();
    }
}
