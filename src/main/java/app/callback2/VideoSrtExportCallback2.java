/*
 * Gate consumer for a VideoSrtActivity subtitle export: when the upstream Boolean is true, it
 * uploads the audio at audioPath using the activity held by the wrapped SubtitleExtractCallback,
 * and false does nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.VideoSrtActivity;
import io.reactivex.functions.Consumer;

public final class VideoSrtExportCallback2 implements Consumer {
    public final SubtitleExtractCallback callback;
    public final String audioPath;

    public VideoSrtExportCallback2(SubtitleExtractCallback subtitleExtractCallback, String audioPath) {
        this.callback = subtitleExtractCallback;
        this.audioPath = audioPath;
    }

    @Override
    public final void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            VideoSrtActivity.uploadAudioFile(this.callback.activity, this.audioPath);
        }
    }
}
