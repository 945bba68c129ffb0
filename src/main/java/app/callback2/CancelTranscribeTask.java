/*
 * Runnable that cancels each pending file transcription whose id is stored in the activity's
 * resultList, logs each cancel call's return code, then empties the list.
 */
package app.callback2;

import android.util.Log;

import com.android.yz.pyy.activity.VideoExtractionActivity;

/**
 * 取消转写任务
 */
public final class CancelTranscribeTask implements Runnable {
    public final VideoExtractionActivity activity;

    public CancelTranscribeTask(VideoExtractionActivity videoWatermarkActivity) {
        this.activity = videoWatermarkActivity;
    }

    @Override
    public final void run() {
        // Locks resultList so that other code synchronizing on it cannot add or remove ids while
        // they are being cancelled and cleared.
        synchronized (activity.resultList) {
            int size = activity.resultList.size();
            for (int i = 0; i < size; i++) {
                String str = (String) activity.resultList.get(i);
                int iCancelFileTranscriber = activity.nui.cancelFileTranscriber(str);
                Log.i("VideoWatermarkActivity", "cancel dialog " + iCancelFileTranscriber + " end");
            }
            activity.resultList.clear();
        }
    }
}
