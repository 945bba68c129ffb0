package callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import app.callback2.TalkMakeBgMusicCallback;

/**
 * 背景音乐裁剪完成后, 在配音区间内压低背景音量
 */
public final class CutBgMusicCallback implements FFmpegSessionCompleteCallback {
    public final TalkMakeBgMusicCallback callback;

    public CutBgMusicCallback(TalkMakeActivity activity, int voiceDuration) {
        this.callback = new TalkMakeBgMusicCallback(activity, voiceDuration);
    }

    @Override
    public final void apply(FFmpegSession session) {
        callback.apply(session);
    }
}
