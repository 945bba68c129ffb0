/*
 * Forwards a finished FFmpeg session to the UI thread of the adapter's activity, where
 * AudioSplitResultRunnable handles it. Unlike TalkDubStringCallback, it carries no text.
 */
package com.android.yz.pyy.adapter;

import task.AudioSplitResultRunnable;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 在UI线程中处理任务回调结果
 */
public final class TalkDubUiCallback implements FFmpegSessionCompleteCallback {

    public final TalkDubAdapter adapter;

    public TalkDubUiCallback(TalkDubAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void apply(FFmpegSession result) {
        adapter.activity.runOnUiThread(new AudioSplitResultRunnable(this, result, 0));
    }

}
