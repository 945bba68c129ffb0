package com.android.yz.pyy.adapter;

import task.AudioSplitResultRunnable;
import progress.ProgressListener;
import progress.TaskResult;

/**
 * 在UI线程中处理任务回调结果
 */
public final class TalkDubUiCallback implements ProgressListener {

    public final TalkDubAdapter adapter;

    public TalkDubUiCallback(TalkDubAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(TaskResult result) {
        adapter.activity.runOnUiThread(new AudioSplitResultRunnable(this, result, 0));
    }

}
