/*
 * Receives the FFmpeg completion for a volume-boost export and runs an ExportResultTask on
 * AudioVolUpActivity's UI thread. It hands that task the progress dialog, the finished session and
 * the output path captured at construction.
 */
package app.callback2;

import android.app.Activity;

import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

public final class VolumeUpCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
    public final AudioVolUpActivity activity;
    public final CustomProgressDialog progressDialog;
    public final String path;

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession result) {
        Activity activity = this.activity;
        CustomProgressDialog customProgressDialog = this.progressDialog;
        String str = this.path;
        // The progress dialog is passed along rather than dismissed here, so closing it is left to
        // ExportResultTask.
        activity.runOnUiThread(new ExportResultTask(this, customProgressDialog, result, str));
    }

    public VolumeUpCallback(AudioVolUpActivity activity, CustomProgressDialog customProgressDialog, String path) {
        this.activity = activity;
        this.progressDialog = customProgressDialog;
        this.path = path;
    }
}
