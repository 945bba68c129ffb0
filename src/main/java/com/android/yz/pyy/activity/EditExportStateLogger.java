/*
 * FFmpegKit statistics callback that formats each statistics report as text and stores nothing.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class EditExportStateLogger implements StatisticsCallback {
    @Override
    public final void apply(Statistics end) {
        end.toString();
    }
}
