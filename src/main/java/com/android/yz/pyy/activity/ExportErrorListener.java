/*
 * Log callback for ffmpeg runs that only calls toString on each entry.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.Log;

public final class ExportErrorListener implements com.arthenica.ffmpegkit.LogCallback {
    @Override
    public final void apply(Log response) {
        response.toString();
    }
}
