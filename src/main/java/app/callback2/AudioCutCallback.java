/*
 * Handles the end of an FFmpeg cut job. It hands the session, the progress dialog and the output
 * path to an ExportResultTask2 with mode 1, and that task runs on the cut activity's UI thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class AudioCutCallback implements FFmpegSessionCompleteCallback {
    public final AudioCutActivity activity;
    public final CustomProgressDialog dialog;
    public final String path;

    public AudioCutCallback(AudioCutActivity activity, CustomProgressDialog dialog, String path) {
        this.activity = activity;
        this.dialog = dialog;
        this.path = path;
    }

    /**
     * The dialog is passed on rather than dismissed here, so closing it is left to the UI-thread
     * task.
     */
    @Override
    public final void apply(FFmpegSession result) {
        this.activity.runOnUiThread(new ExportResultTask2(this, this.dialog, result, this.path, 1));
    }
}
