package callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import app.callback2.TalkMakeResultPoster;

/**
 * 背景音乐重复拼接完成后, 再按配音时长裁剪
 */
public final class ConcatBgMusicCallback implements FFmpegSessionCompleteCallback {
    public final TalkMakeResultPoster poster;

    public ConcatBgMusicCallback(TalkMakeActivity activity, String concatPath, String cutPath, String period, int voiceSeconds) {
        this.poster = new TalkMakeResultPoster(activity, concatPath, cutPath, period, voiceSeconds);
    }

    @Override
    public final void apply(FFmpegSession session) {
        poster.apply(session);
    }
}
