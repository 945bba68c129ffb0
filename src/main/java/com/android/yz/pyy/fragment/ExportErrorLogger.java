/*
 * Receives FFmpegKit log entries while a session runs and calls toString on each, keeping nothing.
 */
package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

public final class ExportErrorLogger implements LogCallback {

    public ExportErrorLogger() {
    }

    public final void apply(Log errorResult) {
        errorResult.toString();
    }
}
