package app.callback2;

import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 加背景音混音完成后在主线程处理结果 (交给 ConvertMp3Task 的同类分支)
 */
public final class AudioSplitResultRunnable implements Runnable {
    public final Runnable task;

    public AudioSplitResultRunnable(AudioAddMusicCallback callback, FFmpegSession session, String path, int kind) {
        this.task = new ConvertMp3Task(callback, session, path, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
