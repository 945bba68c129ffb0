package app.callback2;

import app.function.ResultCallback;

import com.android.yz.pyy.activity.VideoSrtActivity;

public final class VideoSrtConfirmListener implements ResultCallback {
    public final VideoSrtCallback source;

    public VideoSrtConfirmListener(VideoSrtCallback source) {
        this.source = source;
    }

    @Override()
    public final void onResult(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            VideoSrtCallback callback = this.source;
            VideoSrtActivity.uploadAudioFile(callback.activity, callback.audioPath);
        }
    }
}
