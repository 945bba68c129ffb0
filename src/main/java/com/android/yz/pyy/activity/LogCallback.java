/*
 * Log callback that the video-to-audio extraction passes to FFmpegRunner.executeAsync.
 */
package com.android.yz.pyy.activity;

public final class LogCallback implements com.arthenica.ffmpegkit.LogCallback {

    @Override
    public void apply(com.arthenica.ffmpegkit.Log applyResponse) {
        applyResponse.toString();
    }
}
