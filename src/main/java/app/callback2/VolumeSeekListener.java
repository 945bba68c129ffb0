/*
 * Shows a seek bar's value in the activity's tvAnchorVolume label while the user drags; only the
 * label changes, and touch start and touch stop do nothing.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.AudioAddMusicActivity;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioAddMusicActivity activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code report fromUser as false and leave the label alone, so code that
        // sets the bar must update the label itself; dragging to 75 shows "75".
        if (fromUser) {
            this.activity.tvAnchorVolume.setText(String.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public VolumeSeekListener(AudioAddMusicActivity audioAddMusicActivity) {
        this.activity = audioAddMusicActivity;
    }
}
