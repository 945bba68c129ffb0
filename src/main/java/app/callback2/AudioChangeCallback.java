/*
 * Takes the completion of an FFmpeg session and hands the session, the progress dialog and the
 * output path to an AuditionTxtZeroClickHandler with selector 0. That handler runs on the
 * activity's UI thread.
 */
package app.callback2;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

public final class AudioChangeCallback implements FFmpegSessionCompleteCallback {
    public final AudioChangeActivity activity;
    public final CustomProgressDialog dialog;
    public final String path;

    public AudioChangeCallback(AudioChangeActivity audioChangeActivity, CustomProgressDialog customProgressDialog, String path) {
        this.activity = audioChangeActivity;
        this.dialog = customProgressDialog;
        this.path = path;
    }

    @Override
    public final void apply(FFmpegSession taskResult) {
        // The completion callback is not assumed to run on the main thread. Posting through
        // runOnUiThread keeps all dialog and view work on the UI thread.
        this.activity.runOnUiThread(new AuditionTxtZeroClickHandler(this, this.dialog, taskResult, this.path, 0));
    }
}
