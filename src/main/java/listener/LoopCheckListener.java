package listener;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.BgEffectDialog;

public final class LoopCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BgEffectDialog dialog;

    public LoopCheckListener(BgEffectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.loop = isChecked;
        dialog.refreshDelayControls();
    }
}
