package listener;

import android.widget.SeekBar;

import com.android.yz.pyy.dialog.BgEffectDialog;

public final class BgVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final BgEffectDialog dialog;

    public BgVolumeListener(BgEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            dialog.bgVolume = progress / 10.0;
            dialog.tv_bg_vol_value.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
