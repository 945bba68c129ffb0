/*
 * Restarts file transcription for an imported audio file. It clears the activity's items list,
 * then starts tabIndex transcriber tasks through the activity's native engine. Each returned task
 * id is stored in items and logged together with its return code.
 */
package app.callback2;

import android.util.Log;

import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.bean.AudioFileBean;

public final class ImportAudioTask implements Runnable {
    public final ImportAudioActivity activity;

    public final AudioFileBean bean;

    public ImportAudioTask(ImportAudioActivity activity, AudioFileBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Locking on items keeps other threads from seeing the list while it is cleared and
        // refilled.
        synchronized (activity.items) {

            activity.items.clear();
            // With a tabIndex of 0 the loop does not run, and items is left empty.
            for (int i = 0; i < activity.tabIndex; i++) {
                // Each task writes its id into a fresh 32-byte buffer.
                byte[] taskIdArr = new byte[32];
                int ret = activity.nativeNui.startFileTranscriber(
                        ImportAudioActivity.buildNlsParams(activity, bean), taskIdArr);
                // The buffer is decoded with the platform default charset, and all 32 bytes are
                // turned into the string.
                String taskId = new String(taskIdArr);
                activity.items.add(taskId);
                Log.i("ImportAudioActivity", "start task id " + taskId + " done with " + ret);
            }
        }
    }
}
