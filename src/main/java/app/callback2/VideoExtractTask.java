/*
 * Under the resultList lock, clears the previous ids and starts uploadStatus file-transcription
 * tasks on the activity's nui engine, recording each returned task id in order.
 */
package app.callback2;

import android.util.Log;

import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.bean.AudioFileBean;

public final class VideoExtractTask implements Runnable {
    public final VideoExtractionActivity activity;
    public final AudioFileBean audioFile;

    public VideoExtractTask(VideoExtractionActivity activity, AudioFileBean audioFile) {
        this.activity = activity;
        this.audioFile = audioFile;
    }

    @Override
    public final void run() {
        // Other code synchronising on resultList cannot see the list while it is half rebuilt.
        synchronized (activity.resultList) {
            activity.resultList.clear();
            // uploadStatus is used as the task count; 0 or a negative value leaves the list empty.
            for (int i = 0; i < activity.uploadStatus; i++) {
                // A fresh 32-byte buffer per task receives the id. It is decoded with the platform
                // charset, and any unwritten zero bytes stay in the String.
                byte[] taskIdCharArray = new byte[32];
                int ret = activity.nui.startFileTranscriber(VideoExtractionActivity.buildRequestParams(activity, audioFile), taskIdCharArray);
                String taskId = new String(taskIdCharArray);
                activity.resultList.add(taskId);
                Log.i("VideoWatermarkActivity", "start task id " + taskId + " done with " + ret);
            }
        }
    }
}
