package app.callback2;

import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 变声导出完成后在主线程处理结果 (交给 ExportResultTask2 的同类分支)
 */
public final class AuditionTxtZeroClickHandler implements Runnable {
    public final Runnable task;

    public AuditionTxtZeroClickHandler(AudioChangeCallback callback, CustomProgressDialog dialog, FFmpegSession session, String path, int kind) {
        this.task = new ExportResultTask2(callback, dialog, session, path, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
