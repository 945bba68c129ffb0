package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import app.task.ProgressListener;
import app.task.TaskResult;

public final class TalkMakeUiCallback implements ProgressListener {

    public final TalkMakeActivity activity;
    public final String firstArg;
    public final String secondArg;

    public TalkMakeUiCallback(TalkMakeActivity activity, String firstArg, String secondArg) {
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onComplete(TaskResult result) {
        activity.runOnUiThread(
                new UiResultTask(this, result, firstArg, secondArg, 2));
    }
}
