package callback2;

import com.arthenica.ffmpegkit.FFmpegSession;

import app.callback2.ConvertMp3Task;

/**
 * 配音音量调整完成后在界面线程处理 (交给 ConvertMp3Task 的同类分支)
 */
public final class UiTaskRunnable implements Runnable {
    public final Runnable task;

    public UiTaskRunnable(Object callback, FFmpegSession session, String output, int kind) {
        this.task = new ConvertMp3Task(callback, session, output, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
