/*
 * Receives FFmpegKit's completion callback for a session and moves the result, together with the
 * text given at construction, onto the activity's UI thread through ExportCallbackTask2.
 */
package com.android.yz.pyy.adapter;

import app.callback2.ExportCallbackTask2;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 带文本参数，在UI线程中处理任务回调结果
 */
public final class TalkDubStringCallback implements FFmpegSessionCompleteCallback {
    public final TalkDubAdapter adapter;
    public final String text;

    public TalkDubStringCallback(TalkDubAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void apply(FFmpegSession result) {
        adapter.activity.runOnUiThread(new ExportCallbackTask2(this, result, text, 6));
    }
}
