package app.callback3;

import com.android.yz.pyy.fragment.MakeFragment;
import app.callback2.ExportCallbackTask2;
import task.ProgressListener;
import task.TaskResult;

public final class UiThreadCallback implements ProgressListener {
    public final String path;
    public final MakeFragment fragment;

    public UiThreadCallback(MakeFragment makeFragment, String str) {
        this.fragment = makeFragment;
        this.path = str;
    }

    @Override
    public final void onFinished(TaskResult taskResult) {
        MakeFragment makeFragment = this.fragment;
        String str = this.path;
        makeFragment.activity.runOnUiThread(new ExportCallbackTask2(this, taskResult, str, 7));
    }
}
