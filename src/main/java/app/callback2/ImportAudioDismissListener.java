/*
 * When the dialog is dismissed during an active transcription, posts a cancel task to the import
 * activity's handler so the cancellation runs through that handler's queue.
 */
package app.callback2;

import android.content.DialogInterface;

import com.android.yz.pyy.activity.ImportAudioActivity;

public final class ImportAudioDismissListener implements DialogInterface.OnDismissListener {
    public final ImportAudioActivity activity;

    public ImportAudioDismissListener(ImportAudioActivity importAudioActivity) {
        this.activity = importAudioActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ImportAudioActivity importAudioActivity = this.activity;
        // Both flags must be true. If either is false, dismissing the dialog does nothing.
        if (importAudioActivity.transcribing && importAudioActivity.processReady) {
            importAudioActivity.handler.post(new CancelTranscribeTask2(importAudioActivity));
        }
    }
}
