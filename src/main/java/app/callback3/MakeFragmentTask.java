/*
 * Runnable that posts messages to a MakeFragment's handler, choosing by type. Type 0 sends message
 * 500 at once. Any other type checks the media player: when it exists and is not playing, the task
 * sleeps for intervalSeconds and then sends message 100.
 */
package app.callback3;

import android.media.MediaPlayer;

import com.android.yz.pyy.fragment.MakeFragment;

import java.util.Objects;

public final class MakeFragmentTask implements Runnable {
    public final int type;
    public final MakeFragment fragment;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.fragment.handler.sendEmptyMessage(500);
                return;
            default:
                MakeFragment fragment = this.fragment;
                int code = MakeFragment.makeCode;
                Objects.requireNonNull(fragment);
                try {
                    MediaPlayer mediaPlayer = fragment.mediaPlayer;
                    if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        // Blocks whichever thread runs this task for intervalSeconds*1000 ms, so a
                        // value of 3 gives 3000 ms; the int product overflows above about
                        // 2,147,483 seconds.
                        Thread.sleep(fragment.intervalSeconds * 1000);
                        fragment.handler.sendEmptyMessage(100);
                    }
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Catching InterruptedException clears the interrupt flag, so this restores it
                    // for code further up the thread.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public MakeFragmentTask(MakeFragment makeFragment, int type) {
        this.type = type;
        this.fragment = makeFragment;
    }
}
