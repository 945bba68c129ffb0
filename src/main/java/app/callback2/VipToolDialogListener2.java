/*
 * Answers the VIP prompt on the audio-cut screen. The open button starts OpenVipActivity with the
 * source label "工具-音频剪裁" and 0.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class VipToolDialogListener2 implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final AudioCutActivity activity;

    public VipToolDialogListener2(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpenClick() {
        BaseActivity baseActivity = this.activity;
        // The label passed here identifies which tool led the user to the VIP page.
        OpenVipActivity.start9(baseActivity.activity, "工具-音频剪裁", 0);
    }

    /**
     * Closing runs no code in this listener.
     */
    @Override
    public final void onCloseClick() {
    }
}
