package com.android.yz.pyy.adapter;

import app.callback2.ExportCallbackTask2;
import progress.ProgressListener;
import progress.TaskResult;

/**
 * 带文本参数，在UI线程中处理任务回调结果
 */
public final class TalkDubStringCallback implements ProgressListener {
    public final TalkDubAdapter adapter;
    public final String text;

    public TalkDubStringCallback(TalkDubAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onResult(TaskResult result) {
        adapter.activity.runOnUiThread(new ExportCallbackTask2(this, result, text, 6));
    }
}
