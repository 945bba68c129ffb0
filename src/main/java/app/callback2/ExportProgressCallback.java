/*
 * FFmpegKit session-complete callback for EditExportActivity. It hands itself, the progress dialog
 * and the finished session to an ExportCallbackTask2 that runs on the main thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

/**
 * 导出回调，在主线程处理进度对话框
 */
public final class ExportProgressCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
    public final EditExportActivity activity;
    public final CustomProgressDialog dialog;

    public ExportProgressCallback(EditExportActivity activity, CustomProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession result) {
        // FFmpegKit completion callbacks can arrive off the main thread, so the dialog work is
        // posted through runOnUiThread.
        activity.runOnUiThread(new ExportCallbackTask2(this, dialog, result, 2));
    }
}
