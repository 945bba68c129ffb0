package com.android.yz.pyy.activity;

public final class PlaybackProgressTask implements Runnable {
    public final EditExportActivity activity;

    public PlaybackProgressTask(EditExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            while (activity.mediaBinder != null && activity.mediaBinder.isPlaying()) {
                activity.handler.sendEmptyMessage(100);
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }
}
