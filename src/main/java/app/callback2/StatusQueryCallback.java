package app.callback2;

import com.android.yz.pyy.activity.VideoExtractionActivity;

import io.reactivex.functions.Consumer;

public final class StatusQueryCallback implements Consumer<Object> {
    public final VideoExtractionActivity activity;
    public final String taskId;
    public final int kind;

    public StatusQueryCallback(VideoExtractionActivity activity, String taskId, int kind) {
        this.activity = activity;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.extractFromLink(this.taskId);
    }
}
