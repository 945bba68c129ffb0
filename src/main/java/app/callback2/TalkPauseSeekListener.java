/*
 * Turns the user's SeekBar drags into a pause length in tenths of a second. The length is stored
 * in pauseSeconds on TalkMakeActivity and shown in two labels.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.TalkMakeActivity;

import java.util.Locale;

public final class TalkPauseSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TalkMakeActivity activity;

    public TalkPauseSeekListener(TalkMakeActivity talkMakeActivity) {
        this.activity = talkMakeActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            TalkMakeActivity talkMakeActivity = this.activity;
            // The +1 keeps the pause above zero. Progress 0 gives 0.1 s and progress 9 gives 1.0
            // s.
            float seconds = (progress + 1) / 10.0f;
            talkMakeActivity.pauseSeconds = seconds;
            // Locale.CHINA fixes the decimal separator as ".", whatever the device locale.
            talkMakeActivity.tvPause.setText(String.format(Locale.CHINA, "%.1f", Float.valueOf(seconds)));
            // The second label reads "停顿" plus the value and "s", for example "停顿0.5s" for
            // progress 4.
            this.activity.tvStop.setText(android.support.v4.media.a_2.q("停顿").append(String.format(Locale.CHINA, "%.1f", Float.valueOf(this.activity.pauseSeconds))).append("s").toString());
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
