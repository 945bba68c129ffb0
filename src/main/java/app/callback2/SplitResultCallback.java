/*
 * Receives the completion of an FFmpeg split session and hands it, together with the progress
 * dialog and the output path, to a type-1 ResultRunnable on the UI thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class SplitResultCallback implements FFmpegSessionCompleteCallback {
    public final AudioSplitActivity activity;
    public final CustomProgressDialog dialog;
    public final String filePath;

    public SplitResultCallback(AudioSplitActivity audioSplitActivity, CustomProgressDialog customProgressDialog, String path) {
        this.activity = audioSplitActivity;
        this.dialog = customProgressDialog;
        this.filePath = path;
    }

    @Override
    public final void apply(FFmpegSession taskResult) {
        // FFmpegKit can call apply off the main thread, so runOnUiThread queues the handling on
        // the activity's UI thread.
        this.activity.runOnUiThread(new ResultRunnable(this, this.dialog, taskResult, this.filePath, 1));
    }
}
