/*
 * Implements the background-effect dialog's more-setting listener around a MakeFragment, keeping
 * only that fragment reference and declaring no methods of its own.
 */
package app.callback3;

import com.android.yz.pyy.dialog.BgEffectNewDialog;
import com.android.yz.pyy.fragment.MakeFragment;

public final class BgEffectListener implements BgEffectNewDialog.OnMoreSettingClickListener {
    public final MakeFragment fragment;

    public BgEffectListener(MakeFragment makeFragment) {
        this.fragment = makeFragment;
    }
}
