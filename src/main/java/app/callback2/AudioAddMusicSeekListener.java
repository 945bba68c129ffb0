/*
 * Mirrors the SeekBar position into the activity's tvMusicDelay text while the user drags; the
 * start and stop tracking callbacks do nothing.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.AudioAddMusicActivity;

/**
 * SeekBar进度变化监听器
 */
public final class AudioAddMusicSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioAddMusicActivity activity;

    public AudioAddMusicSeekListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code, such as setProgress, report fromUser false and leave the text as
        // it was.
        if (fromUser) {
            activity.tvMusicDelay.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
