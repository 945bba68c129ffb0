/*
 * FFmpegKit log callback that formats each log entry as text and keeps nothing.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.Log;

public final class EditExportEventLogger implements com.arthenica.ffmpegkit.LogCallback {
    @Override
    public final void apply(Log ret) {
        ret.toString();
    }
}
