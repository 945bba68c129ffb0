package com.android.yz.pyy.activity;

import android.media.MediaPlayer;

public final class ProgressRunnable implements Runnable {
    public final AudioCutActivity activity;

    public ProgressRunnable(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 播放中每 100ms 刷新一次进度
        while (true) {
            MediaPlayer player = activity.mediaPlayer;
            if (player == null || !(activity.isPreviewPlaying || activity.isTrialPlaying)) {
                break;
            }
            try {
                if (!player.isPlaying()) {
                    Thread.sleep(100);
                    continue;
                }
                int position = player.getCurrentPosition();
                activity.runOnUiThread(() -> activity.updatePlayPosition(position));
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            } catch (IllegalStateException e) {
                break;
            }
        }
        activity.runOnUiThread(() -> activity.updatePlayPosition(-1));
    }
}
