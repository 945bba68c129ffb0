package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class FolderMakeExportEndListener implements StatisticsCallback {

    @Override
    public final void apply(Statistics endResult) {
        int flag = FolderMakeActivity.FLAG_NONE;
        endResult.toString();
    }
}
