package listener;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.BgEffectDialog;

public final class DiminutionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BgEffectDialog dialog;

    public DiminutionCheckListener(BgEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.diminution = isChecked;
    }
}
