package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

/**
 * 对话与背景音乐混音完成后, 试听或保存结果
 */
public final class TalkMergeCallback implements FFmpegSessionCompleteCallback {
    public final TalkMakeResultListener listener;

    public TalkMergeCallback(TalkMakeActivity activity, String outputPath) {
        this.listener = new TalkMakeResultListener(activity, outputPath);
    }

    @Override
    public final void apply(FFmpegSession session) {
        listener.apply(session);
    }
}
