/*
 * RxJava consumer for a Boolean result. When true, it uploads the audio at the source
 * VideoSrtCallback's audioPath through VideoSrtActivity.uploadAudioFile; false does nothing.
 */
package app.callback2;

import io.reactivex.functions.Consumer;

import com.android.yz.pyy.activity.VideoSrtActivity;

public final class VideoSrtConfirmListener implements Consumer {
    public final VideoSrtCallback source;

    public VideoSrtConfirmListener(VideoSrtCallback source) {
        this.source = source;
    }

    @Override()
    public final void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            VideoSrtCallback callback = this.source;
            VideoSrtActivity.uploadAudioFile(callback.activity, callback.audioPath);
        }
    }
}
