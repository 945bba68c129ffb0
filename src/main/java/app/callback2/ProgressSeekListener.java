/*
 * Lets the user seek playback on the export screen by dragging the seek bar. The two tracking
 * callbacks do nothing.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.EditExportActivity;

public final class ProgressSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final EditExportActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, and only when the binder exists and reports prepared, so progress
        // set from code does not feed back into seeking.
        if (fromUser && activity.mediaBinder != null && activity.mediaBinder.isPrepared()) {
            activity.mediaBinder.seekTo(progress);
        }
    }

    public ProgressSeekListener(EditExportActivity editExportActivity) {
        this.activity = editExportActivity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
