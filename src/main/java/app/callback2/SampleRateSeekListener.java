/*
 * Maps the SeekBar position to a sample-rate string on AudioModifyActivity and shows it in
 * tvSampleRate, but only for user drags. The start and stop tracking hooks do nothing.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.AudioModifyActivity;

public final class SampleRateSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioModifyActivity activity;

    public SampleRateSeekListener(AudioModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls pass fromUser as false, so they change neither
        // sampleRateValue nor the label.
        if (fromUser) {
            AudioModifyActivity activity = this.activity;
            // Positions 0 to 7 map to rates in ascending order; for example, position 6 gives
            // "44100". The rate is kept as a String.
            switch (progress) {
                case 0:
                    activity.sampleRateValue = "8000";
                    break;
                case 1:
                    activity.sampleRateValue = "11025";
                    break;
                case 2:
                    activity.sampleRateValue = "16000";
                    break;
                case 3:
                    activity.sampleRateValue = "22050";
                    break;
                case 4:
                    activity.sampleRateValue = "24000";
                    break;
                case 5:
                    activity.sampleRateValue = "32000";
                    break;
                case 6:
                    activity.sampleRateValue = "44100";
                    break;
                case 7:
                    activity.sampleRateValue = "48000";
                    break;
                // An out-of-range position keeps the previous value, and that value is still
                // written to the label below.
                default:
                    break;
            }
            activity.tvSampleRate.setText(activity.sampleRateValue);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
