/*
 * Turns the user's SeekBar drags into a bitrate string such as "128k". The string is stored on
 * AudioModifyActivity as bitRateValue and shown in its tvBitRate label.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.AudioModifyActivity;

import java.util.Objects;

public final class BitRateSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioModifyActivity activity;

    public BitRateSeekListener(AudioModifyActivity audioModifyActivity) {
        this.activity = audioModifyActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by the user are handled. Setting the progress from code does not
        // overwrite bitRateValue or the label.
        if (fromUser) {
            AudioModifyActivity audioModifyActivity = this.activity;
            Objects.requireNonNull(audioModifyActivity);
            // Positions 0 to 6 map in rising order to 32k, 64k, 96k, 128k, 160k, 192k and 320k, so
            // position 3 gives "128k". Any other position leaves the previous value in place.
            switch (progress) {
                case 0:
                    audioModifyActivity.bitRateValue = "32k";
                    break;
                case 1:
                    audioModifyActivity.bitRateValue = "64k";
                    break;
                case 2:
                    audioModifyActivity.bitRateValue = "96k";
                    break;
                case 3:
                    audioModifyActivity.bitRateValue = "128k";
                    break;
                case 4:
                    audioModifyActivity.bitRateValue = "160k";
                    break;
                case 5:
                    audioModifyActivity.bitRateValue = "192k";
                    break;
                case 6:
                    audioModifyActivity.bitRateValue = "320k";
                    break;
                default:
                    break;
            }
            // The label is refreshed even when the switch hit the default case, so it always shows
            // the value currently stored.
            AudioModifyActivity modifyActivity = this.activity;
            modifyActivity.tvBitRate.setText(modifyActivity.bitRateValue);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
