/*
 * FFmpegKit log callback used for the audio extraction run; each log entry it receives is turned
 * into a string.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.Log;

public final class ExtractFailureLogger implements com.arthenica.ffmpegkit.LogCallback {

    public ExtractFailureLogger() {
    }

    @Override
    public final void apply(Log it) {
        String asString = it.toString();
    }
}
