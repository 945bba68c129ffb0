/*
 * Maps a user-moved SeekBar position to a multiplier on AudioVolUpActivity. It writes both the
 * display text speedLabel and the numeric volumeFactor, then shows speedLabel in tvVolume.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.AudioVolUpActivity;

import java.util.Objects;

public final class AudioSpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioVolUpActivity activity;

    public AudioSpeedSeekBarListener(AudioVolUpActivity audioVolUpActivity) {
        this.activity = audioVolUpActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags change the activity; programmatic changes leave speedLabel and
        // volumeFactor as they were.
        if (fromUser) {
            AudioVolUpActivity audioVolUpActivity = this.activity;
            Objects.requireNonNull(audioVolUpActivity);
            // Positions 0 to 7 step the factor by 0.5 from 1.5 up to 5.0, so factor = 1.5 + 0.5 ×
            // progress. For example, progress 3 gives 3.0 and the label "3.0倍".
            switch (progress) {
                case 0:
                    audioVolUpActivity.speedLabel = "1.5倍";
                    audioVolUpActivity.volumeFactor = 1.5d;
                    break;
                case 1:
                    audioVolUpActivity.speedLabel = "2.0倍";
                    audioVolUpActivity.volumeFactor = 2.0d;
                    break;
                case 2:
                    audioVolUpActivity.speedLabel = "2.5倍";
                    audioVolUpActivity.volumeFactor = 2.5d;
                    break;
                case 3:
                    audioVolUpActivity.speedLabel = "3.0倍";
                    audioVolUpActivity.volumeFactor = 3.0d;
                    break;
                case 4:
                    audioVolUpActivity.speedLabel = "3.5倍";
                    audioVolUpActivity.volumeFactor = 3.5d;
                    break;
                case 5:
                    audioVolUpActivity.speedLabel = "4.0倍";
                    audioVolUpActivity.volumeFactor = 4.0d;
                    break;
                case 6:
                    audioVolUpActivity.speedLabel = "4.5倍";
                    audioVolUpActivity.volumeFactor = 4.5d;
                    break;
                case 7:
                    audioVolUpActivity.speedLabel = "5.0倍";
                    audioVolUpActivity.volumeFactor = 5.0d;
                    break;
            }
            // A position outside 0 to 7 leaves both fields unchanged, and the previous label is
            // shown again.
            this.activity.tvVolume.setText(this.activity.speedLabel);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
