package app.callback2;

import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 对话配音背景音乐保存完成后在界面线程处理 (交给 CashOrderCallback 的同类分支)
 */
public final class TalkSaveTask implements Runnable {
    public final Runnable task;

    public TalkSaveTask(TalkDubCallback4 callback, FFmpegSession session, String text, String audioPath, String title, int index, int kind) {
        this.task = new CashOrderCallback(callback, session, text, audioPath, title, index, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
