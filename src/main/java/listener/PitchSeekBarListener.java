package listener;

import android.widget.SeekBar;

import com.android.yz.pyy.dialog.SettingEffectDialog;

public final class PitchSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingEffectDialog dialog;

    public PitchSeekBarListener(SettingEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dialog.pitchValue = progress;
        dialog.tvPitchNumber.setText(String.valueOf(progress - 100));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
