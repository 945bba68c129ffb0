package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;

import io.reactivex.functions.Consumer;

public final class PollCallback implements Consumer<Object> {
    public final DialogueDetailsActivity activity;
    public final String taskId;
    public final int kind;

    public PollCallback(DialogueDetailsActivity activity, String taskId, int kind) {
        this.activity = activity;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.fetchWork(this.taskId);
    }
}
