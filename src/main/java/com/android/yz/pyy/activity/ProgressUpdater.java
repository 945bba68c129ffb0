package com.android.yz.pyy.activity;

/**
 * 作品详情播放时每秒通知界面刷新播放进度
 */
public final class ProgressUpdater implements Runnable {
    public final VoiceDetailActivity activity;

    public ProgressUpdater(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            while (activity.activityActive && activity.isPlaying && activity.playbackBinder != null) {
                activity.handler.sendEmptyMessage(100);
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
