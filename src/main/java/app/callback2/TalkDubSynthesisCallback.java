/*
 * Receives the FFmpeg session when it completes and posts a TaskRunnable2 to the activity's UI
 * thread with this callback, the session, taskKey, voiceName and kind 1, so the follow-up runs on
 * the main thread rather than the thread that called apply.
 */
package app.callback2;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.android.yz.pyy.activity.TalkDubActivity;

/**
 * TalkDubActivity 合成任务进度监听器
 */
public final class TalkDubSynthesisCallback implements FFmpegSessionCompleteCallback {
    public final TalkDubActivity activity;
    public final String taskKey;
    public final String voiceName;

    public TalkDubSynthesisCallback(TalkDubActivity activity, String taskKey, String voiceName) {
        this.activity = activity;
        this.taskKey = taskKey;
        this.voiceName = voiceName;
    }

    @Override
    public void apply(FFmpegSession event) {
        activity.runOnUiThread(new TaskRunnable2(this, event, taskKey, voiceName, 1));
    }
}
