/*
 * Copies a toggle's checked state into the settings dialog's diminution flag on every change,
 * including changes made in code.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.BgSettingsDialog;

public final class BgSettingsFlagListener implements CompoundButton.OnCheckedChangeListener {
    public final BgSettingsDialog dialog;

    public BgSettingsFlagListener(BgSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.diminution = isChecked;
    }
}
