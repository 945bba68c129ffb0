/*
 * Stores a toggle's state in the settings dialog's addWhiteAudio flag and saves it through SpUtils
 * under the key isAdd2WhiteAudio.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.BgSettingsDialog;

import app.util2.SpUtils;

public final class BgSettingsWhiteAudioListener implements CompoundButton.OnCheckedChangeListener {
    public final BgSettingsDialog dialog;

    public BgSettingsWhiteAudioListener(BgSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.addWhiteAudio = isChecked;
        // This writes the field that was just set, so memory and storage hold the same value.
        SpUtils.putBoolean(dialog.getContext(), "isAdd2WhiteAudio", dialog.addWhiteAudio);
    }
}
