package app.callback2;

import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 背景音乐拼接完成后在界面线程继续裁剪 (交给 CashOrderCallback 的同类分支)
 */
public final class ResultUiRunnable implements Runnable {
    public final Runnable task;

    public ResultUiRunnable(TalkMakeResultPoster poster, FFmpegSession session, String first, String second, String third, int index, int kind) {
        this.task = new CashOrderCallback(poster, session, first, second, third, index, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
