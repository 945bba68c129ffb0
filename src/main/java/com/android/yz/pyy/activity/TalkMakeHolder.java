package com.android.yz.pyy.activity;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import app.callback2.ExportCallbackTask2;

/**
 * 配音合成后提升音质 (重采样) 完成, 回到主线程处理结果
 */
public final class TalkMakeHolder implements FFmpegSessionCompleteCallback {
    public final TalkMakeActivity activity;
    public final String path;

    public TalkMakeHolder(TalkMakeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void apply(FFmpegSession session) {
        activity.runOnUiThread(new ExportCallbackTask2(this, session, path, 5));
    }
}
