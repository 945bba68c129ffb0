/*
 * Implements the make screen's more-popup listener around a MakeFragment, storing only the
 * fragment reference and declaring no methods.
 */
package app.callback3;

import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.popupWindow.MakeMoreWindow;

public final class MakeMoreWindowListener implements MakeMoreWindow.OnMorePopupListener {
    public final MakeFragment fragment;

    public MakeMoreWindowListener(MakeFragment makeFragment) {
        this.fragment = makeFragment;
    }
}
