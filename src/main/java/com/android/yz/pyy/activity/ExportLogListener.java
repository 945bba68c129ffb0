/*
 * Handles the FFmpegKit log entries passed during the MP4 export started by
 * FolderMakeActivity.exportVideo.
 */
package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.Log;

/**
 * 导出日志监听
 */
public final class ExportLogListener implements com.arthenica.ffmpegkit.LogCallback {


    @Override
    public final void apply(Log applyResponse) {
        int flag = FolderMakeActivity.FLAG_NONE;
        applyResponse.toString();
    }
}
