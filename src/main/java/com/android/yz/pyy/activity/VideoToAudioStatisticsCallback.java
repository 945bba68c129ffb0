package com.android.yz.pyy.activity;

public final class VideoToAudioStatisticsCallback implements com.arthenica.ffmpegkit.StatisticsCallback {

    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics endResult) {
        endResult.toString();
    }
}
