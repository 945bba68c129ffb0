/*
 * Receives FFmpegKit progress statistics while a session runs and calls toString on each, keeping
 * nothing.
 */
package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

public final class ProgressLogger implements StatisticsCallback {

    public ProgressLogger() {
    }

    public final void apply(Statistics endResult) {
        endResult.toString();
    }
}
