/*
 * FFmpegKit statistics callback; apply reads DEFAULT_POSITION and formats the report as text but
 * stores neither, so it changes no state.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class DialogueDetailsEventLogger implements StatisticsCallback {
    @Override
    public final void apply(Statistics ret) {
        int position = DialogueDetailsActivity.DEFAULT_POSITION;
        ret.toString();
    }
}
