/*
 * An FFmpegKit statistics callback whose apply only calls toString on each statistics object it
 * receives and stores nothing.
 */
package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class FfmpegEndCallback implements StatisticsCallback {
    @Override
    public final void apply(Statistics endResult) {
        endResult.toString();
    }
}
