package listener;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.BgEffectDialog;

import app.util2.SpUtils;

public final class WhiteAudioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BgEffectDialog dialog;

    public WhiteAudioCheckListener(BgEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.addWhiteAudio = isChecked;
        SpUtils.putBoolean(dialog.getContext(), "isAdd2WhiteAudio", dialog.addWhiteAudio);
    }
}
