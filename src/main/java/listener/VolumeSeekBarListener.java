package listener;

import android.widget.SeekBar;

import com.android.yz.pyy.dialog.SettingEffectDialog;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingEffectDialog dialog;

    public VolumeSeekBarListener(SettingEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dialog.tvAnchorVolume.setText(String.valueOf(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
