/*
 * Handles the VIP prompt on the volume boost tool: the open button launches OpenVipActivity from
 * the activity's context with a source label and 0, and the close button does nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class AudioVolUpDialogListener implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final AudioVolUpActivity activity;

    public AudioVolUpDialogListener(AudioVolUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenClick() {
        OpenVipActivity.start9(this.activity.activity, "工具-音量放大", 0);
    }

    @Override
    public void onCloseClick() {
    }
}
