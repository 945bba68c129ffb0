package app.callback3;

import com.android.yz.pyy.fragment.MakeFragment;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import player.PlaybackController;

public final class TaskRunnable implements Runnable {
    public final Object target; public final int mode;
    @Override public final void run() {
        PlaybackController c; DashMediaSource d; MakeFragment m;
        switch (this.mode) {
            case 0: { m = (MakeFragment) this.target;
                try { while (m.elapsedSeconds < m.durationSeconds) { Thread.sleep(1000L); m.elapsedSeconds++; m.handler.sendEmptyMessage(300);
                    }} catch (InterruptedException e) { e.printStackTrace(); Thread.currentThread().interrupt(); } catch (Exception e2) { e2.printStackTrace(); } return; }
            case 1: { d = (DashMediaSource) this.target; int flag2 = DashMediaSource.k2; d.G(); return; }
            default: { c = (PlaybackController) this.target; c.stopRequested = true; c.stop(); return; }
        }
    }
    public TaskRunnable(Object target, int mode) { this.mode = mode; this.target = target; }
}
