/*
 * Handles the buttons of a VIP tool prompt on the format-conversion screen. Close does nothing.
 * Open launches the VIP screen tagged with the format-conversion tool label and type 0.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class FormatConversionVipListener implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final AudioFormatConversionActivity activity;

    public FormatConversionVipListener(AudioFormatConversionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.yz.pyy.dialog.CommonVipToolDialog.VipToolListener
    public final void onCloseClick() {
    }

    @Override // com.android.yz.pyy.dialog.CommonVipToolDialog.VipToolListener
    public final void onOpenClick() {
        OpenVipActivity.start(this.activity.activity, "工具-格式转换", 0);
    }
}
