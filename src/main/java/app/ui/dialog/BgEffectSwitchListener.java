/*
 * Keeps the background-effect dialog's loop flag in step with a toggle, then has the dialog
 * refresh its delay views.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.BgEffectNewDialog;

public final class BgEffectSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BgEffectNewDialog dialog;

    public BgEffectSwitchListener(BgEffectNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.loop = isChecked;
        // This runs after the flag is set, so the refresh sees the new value.
        dialog.refreshDelayViews();
    }
}
