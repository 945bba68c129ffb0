/*
 * Receives the completion of an FFmpeg session started from the audio modify screen and hands the
 * session, the progress dialog and the title to an export-result task that runs on the activity's
 * UI thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * 音频修改页回调：任务结束后切回主线程处理结果。
 */
public final class AudioProgressListener implements FFmpegSessionCompleteCallback {

    public final AudioModifyActivity activity;
    public final CustomProgressDialog dialog;
    public final String title;

    /**
     * All three references are kept as given and are only read again when apply builds the
     * UI-thread task.
     */
    public AudioProgressListener(AudioModifyActivity activity, CustomProgressDialog dialog, String title) {
        this.activity = activity;
        this.dialog = dialog;
        this.title = title;
    }

    /**
     * The trailing 2 passed to the task picks which branch of that task handles this result.
     */
    @Override
    public final void apply(FFmpegSession result) {
        // 回调可能不在主线程，切到主线程处理
        activity.runOnUiThread(new ExportResultTask2(this, dialog, result, title, 2));
    }
}
