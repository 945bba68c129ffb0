package listener;

import android.widget.SeekBar;

import com.android.yz.pyy.dialog.BgEffectDialog;

public final class SpeakerVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final BgEffectDialog dialog;

    public SpeakerVolumeListener(BgEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            dialog.speakerVolume = progress / 10.0;
            dialog.tv_zb_vol_value.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
