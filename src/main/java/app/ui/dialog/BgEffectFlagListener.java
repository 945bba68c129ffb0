/*
 * Copies a toggle's checked state into the background-effect dialog's diminution flag on every
 * change, including changes made in code.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.BgEffectNewDialog;

public final class BgEffectFlagListener implements CompoundButton.OnCheckedChangeListener {
    public final BgEffectNewDialog dialog;

    public BgEffectFlagListener(BgEffectNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.diminution = isChecked;
    }
}
