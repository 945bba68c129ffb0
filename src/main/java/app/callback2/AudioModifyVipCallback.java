/*
 * Handles the VIP tool dialog on the audio modify screen. Close does nothing, and open starts
 * OpenVipActivity through start9 with this tool's source label and 0.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class AudioModifyVipCallback implements CommonVipToolDialog.OnCommonVipToolClickListener {

    public final AudioModifyActivity activity;

    @Override
    public void onCloseClick() { }

    @Override
    public void onOpenClick() {
        OpenVipActivity.start9(activity.activity, "工具-音频修改", 0);
    }

    public AudioModifyVipCallback(AudioModifyActivity audioModifyActivity) {
        this.activity = audioModifyActivity;
    }
}
