package app.callback2;

import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 背景音量处理完成后在界面线程继续混音 (交给 TaskRunnable2 的同类分支)
 */
public final class UiResultTask implements Runnable {
    public final Runnable task;

    public UiResultTask(TalkMakeUiCallback callback, FFmpegSession session, String first, String second, int kind) {
        this.task = new TaskRunnable2(callback, session, first, second, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
