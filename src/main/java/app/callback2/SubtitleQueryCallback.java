package app.callback2;

import com.android.yz.pyy.activity.VideoSrtActivity;

import io.reactivex.functions.Consumer;

public final class SubtitleQueryCallback implements Consumer<Object> {
    public final SubtitleExtractCallback callback;
    public final String taskId;

    public SubtitleQueryCallback(SubtitleExtractCallback callback, String taskId) {
        this.callback = callback;
        this.taskId = taskId;
    }

    @Override
    public final void accept(Object obj) {
        VideoSrtActivity.uploadAudioFile(this.callback.activity, this.taskId);
    }
}
