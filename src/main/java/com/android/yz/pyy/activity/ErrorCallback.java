/*
 * FFmpegKit log callback passed to the MP4 export run of the dialogue details screen.
 */
package com.android.yz.pyy.activity;

public final class ErrorCallback implements com.arthenica.ffmpegkit.LogCallback {

    @Override
    public final void apply(com.arthenica.ffmpegkit.Log applyResponse) {
        applyResponse.toString();
    }
}
