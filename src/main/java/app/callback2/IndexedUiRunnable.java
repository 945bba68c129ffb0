package app.callback2;

import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 对话配音单段处理完成后在界面线程处理 (交给 AudioTaskRunnable 的同类分支)
 */
public final class IndexedUiRunnable implements Runnable {
    public final Runnable task;

    public IndexedUiRunnable(TalkDubResultPoster poster, FFmpegSession session, int index, int kind) {
        this.task = new AudioTaskRunnable(poster, session, index, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
