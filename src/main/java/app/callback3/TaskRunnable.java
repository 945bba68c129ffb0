/*
 * Runnable whose mode picks the task. Mode 0 counts seconds for MakeFragment: each second it
 * increments elapsedSeconds and sends message 300 to the fragment's handler until durationSeconds
 * is reached. Other modes do nothing.
 */
package app.callback3;

import com.android.yz.pyy.fragment.MakeFragment;

public final class TaskRunnable implements Runnable {
    public final Object target; public final int mode;
    @Override public final void run() {
        MakeFragment m;
        switch (this.mode) {
            case 0: { m = (MakeFragment) this.target;
                // Thread.sleep blocks whichever thread runs this, so running it on the main thread
                // would freeze the UI for the whole count.
                try { while (m.elapsedSeconds < m.durationSeconds) { Thread.sleep(1000L); m.elapsedSeconds++; m.handler.sendEmptyMessage(300);
                    }} catch (InterruptedException e) { e.printStackTrace(); Thread.currentThread().interrupt(); } catch (Exception e2) { e2.printStackTrace(); } return; }
        }
    }
    public TaskRunnable(Object target, int mode) { this.mode = mode; this.target = target; }
}
