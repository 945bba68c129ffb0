/*
 * Dismiss handler for a dialog in VideoExtractionActivity: if a transcription is in progress and
 * paused when the dialog closes, a CancelTranscribeTask is posted to the activity's
 * processHandler.
 */
package app.callback2;

import android.content.DialogInterface;

import com.android.yz.pyy.activity.VideoExtractionActivity;

public final class VideoExtractionDismissListener implements DialogInterface.OnDismissListener {
    public final VideoExtractionActivity activity;

    public VideoExtractionDismissListener(VideoExtractionActivity videoExtractionActivity) {
        this.activity = videoExtractionActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoExtractionActivity videoExtractionActivity = this.activity;
        // Both flags must be set; dismissing while transcribing but not paused posts nothing.
        if (videoExtractionActivity.transcribing && videoExtractionActivity.paused) {
            videoExtractionActivity.processHandler.post(new CancelTranscribeTask(videoExtractionActivity));
        }
    }
}
