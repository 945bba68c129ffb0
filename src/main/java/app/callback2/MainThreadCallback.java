package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;

import app.task.ProgressListener;
import app.task.TaskResult;

public final class MainThreadCallback implements ProgressListener {
    public final TalkMakeActivity activity;

    public final int index;

    public MainThreadCallback(TalkMakeActivity activity, int i2) {
        this.activity = activity;
        this.index = i2;
    }

    @Override
    public final void onResultReady(TaskResult result) {
        this.activity.runOnUiThread(new AudioTaskRunnable(this, result, this.index, 2));
    }
}
