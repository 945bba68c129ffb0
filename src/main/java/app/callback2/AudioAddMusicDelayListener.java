/*
 * Mirrors the delay SeekBar position into the activity's tvTextDelay label as a plain integer, but
 * only for changes the user makes.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.AudioAddMusicActivity;

public final class AudioAddMusicDelayListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioAddMusicActivity activity;

    public AudioAddMusicDelayListener(AudioAddMusicActivity audioAddMusicActivity) {
        this.activity = audioAddMusicActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls are ignored, so code that moves the bar must set the
        // label itself.
        if (fromUser) {
            this.activity.tvTextDelay.setText(String.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
