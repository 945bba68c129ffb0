/*
 * Handles the end of an FFmpeg session for VideoExtractionActivity by posting an
 * ExportCallbackTask of kind 3 to the activity's UI thread; the task carries this callback, the
 * session, the path and the label.
 */
package app.callback2;

import android.app.Activity;

import com.android.yz.pyy.activity.VideoExtractionActivity;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class ExtractionStatusCallback implements FFmpegSessionCompleteCallback {
    public final VideoExtractionActivity activity;
    public final String path;
    public final String label;
    public ExtractionStatusCallback(VideoExtractionActivity activity, String path, String label) {
        this.activity = activity;
        this.path = path;
        this.label = label;
    }

    @Override
    public final void apply(FFmpegSession pair) {
        Activity host = activity;
        // Posting keeps the task's work on the main thread, whichever thread delivers the session.
        host.runOnUiThread(new ExportCallbackTask(this, pair, path, label, 3));
    }
}
