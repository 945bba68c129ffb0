package task;

import com.android.yz.pyy.adapter.TalkDubUiCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

/**
 * 对话配音单条音频拼接完成: 成功交给列表保存结果, 否则提示失败
 */
public final class AudioSplitResultRunnable implements Runnable {
    public final TalkDubUiCallback callback;
    public final FFmpegSession session;
    public final int kind;

    public AudioSplitResultRunnable(TalkDubUiCallback callback, FFmpegSession session, int kind) {
        this.callback = callback;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            callback.adapter.handler.sendEmptyMessage(200);
        } else {
            callback.adapter.handler.sendEmptyMessage(400);
        }
    }
}
