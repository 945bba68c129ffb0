/*
 * An FFmpegKit log callback whose apply only calls toString on each log entry it receives and
 * keeps no state.
 */
package com.android.yz.pyy.fragment;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

public final class FfmpegLogCallback implements LogCallback {
    @Override
    public final void apply(Log applyResponse) {
        applyResponse.toString();
    }
}
