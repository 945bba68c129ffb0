/*
 * Answers the VIP dialog on the voice detail screen. Confirm opens OpenVipActivity with the source
 * label "播报详情页-试听" and then closes the dialog, and cancel only closes it.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.dialog.OpenVipNewDialog;

public final class VoiceDetailVipListener implements OpenVipNewDialog.OnVipNewClickListener {
    public final VoiceDetailActivity activity;
    public final OpenVipNewDialog dialog;

    public VoiceDetailVipListener(VoiceDetailActivity voiceDetailActivity, OpenVipNewDialog openVipNewDialog) {
        this.activity = voiceDetailActivity;
        this.dialog = openVipNewDialog;
    }

    @Override
    public final void onConfirm() {
        BaseActivity baseActivity = this.activity;
        // The VIP page is started before the dialog is dismissed.
        OpenVipActivity.start9(baseActivity.activity, "播报详情页-试听", 0);
        BaseDialog baseDialog = this.dialog;
        // The null check lets the listener be built without a dialog, and in that case confirm and
        // cancel skip the dismiss step.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    public final void onCancel() {
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }
}
