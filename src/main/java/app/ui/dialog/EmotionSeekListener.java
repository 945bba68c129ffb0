/*
 * Stores the seek bar's value, as set by the user, in the emotion dialog's progress field and
 * shows it in the value label. Progress set in code changes neither.
 */
package app.ui.dialog;

import android.widget.SeekBar;

import com.android.yz.pyy.dialog.EmotionDialog;

public final class EmotionSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EmotionDialog dialog;

    public EmotionSeekListener(EmotionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser){
            // The value is stored as is, without the one-tenth scaling the volume listeners apply.
            dialog.progress = progress;
            dialog.tvEmotionValue.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
