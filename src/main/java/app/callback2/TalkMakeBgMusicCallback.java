package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

/**
 * 背景音乐裁剪完成, 回到界面线程继续制作
 */
public final class TalkMakeBgMusicCallback implements FFmpegSessionCompleteCallback {
    public final TalkMakeActivity activity;
    public final int voiceDuration;

    public TalkMakeBgMusicCallback(TalkMakeActivity activity, int voiceDuration) {
        this.activity = activity;
        this.voiceDuration = voiceDuration;
    }

    @Override
    public final void apply(FFmpegSession session) {
        activity.runOnUiThread(new AudioTaskRunnable(this, session, voiceDuration, 2));
    }
}
