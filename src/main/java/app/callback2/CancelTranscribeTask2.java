/*
 * Cancels every file transcription whose task id the import activity has recorded, logs each
 * cancel result, then empties the list, so the same ids are never cancelled twice.
 */
package app.callback2;

import android.util.Log;

import com.android.yz.pyy.activity.ImportAudioActivity;

public final class CancelTranscribeTask2 implements Runnable {
    public final ImportAudioActivity activity;

    @Override
    public final void run() {
        // Locking taskIds stops other code that synchronizes on the same list from changing it
        // while this loop reads it by index and then clears it.
        synchronized (activity.taskIds) {
            int size = activity.taskIds.size();
            for (int i = 0; i < size; i++) {
                String taskId = (String) activity.taskIds.get(i);
                int result = activity.transcriber.cancelFileTranscriber(taskId);
                Log.i("ImportAudioActivity", "cancel dialog " + result + " end");
            }
            activity.taskIds.clear();
        }
    }

    public CancelTranscribeTask2(ImportAudioActivity importAudioActivity) {
        this.activity = importAudioActivity;
    }
}
