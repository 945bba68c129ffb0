/*
 * Handles the VIP tool dialog on the MD5 change screen. Close does nothing, and open starts
 * OpenVipActivity through start9 with this tool's source label and 0.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioChangeMd5Activity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class ChangeMd5VipCallback implements CommonVipToolDialog.OnCommonVipToolClickListener {

    public final AudioChangeMd5Activity activity;

    @Override
    public void onCloseClick() {
    }

    @Override
    public void onOpenClick() {
        OpenVipActivity.start9(activity.activity, "工具-MD5修改", 0);
    }

    public ChangeMd5VipCallback(AudioChangeMd5Activity audioChangeMd5Activity) {
        this.activity = audioChangeMd5Activity;
    }
}
