/*
 * Log callback for FFmpegRunner.execute; it only calls toString on each log entry.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.Log;

final class CommandSuccessCallback implements com.arthenica.ffmpegkit.LogCallback {
    @Override
    public void apply(Log applyResponse) {
        applyResponse.toString();
    }
}
