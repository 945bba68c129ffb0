package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import z2.ProgressListener;
import z2.TaskResult;

public final class TalkMakeCallback4 implements ProgressListener {
    public final TalkMakeActivity activity;

    public final String text;

    public TalkMakeCallback4(TalkMakeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onResult(TaskResult result) {
        activity.runOnUiThread(new TaskRunnable3(this, result, text, 3));
    }
}
