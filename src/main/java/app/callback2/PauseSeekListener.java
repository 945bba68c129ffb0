/*
 * Turns user drags on the pause SeekBar into the activity's pauseDuration and shows it, with one
 * decimal, in tvStop.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.TalkDubActivity;

import java.util.Locale;

/** TalkDubActivity：停顿 SeekBar 拖动进度变化 → 更新停顿秒数 pauseDuration 并刷新 tvStop */
public final class PauseSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TalkDubActivity talkDubActivity;

    public PauseSeekListener(TalkDubActivity activity) {
        this.talkDubActivity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made from code are ignored, so setting the bar programmatically leaves
        // pauseDuration as it was.
        if (fromUser) {
            // Progress p maps to (p + 1) / 10 seconds, e.g. 0 gives 0.1 and 19 gives 2.0, so the
            // value is never zero.
            talkDubActivity.pauseDuration = (progress + 1) / 10.0f;
            talkDubActivity.tvStop.setText(new StringBuilder().append("停顿")
                    .append(String.format(Locale.CHINA, "%.1f", talkDubActivity.pauseDuration))
                    .append("s")
                    .toString());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
