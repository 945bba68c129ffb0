/*
 * Listener for the SVIP prompt on the subtitle screen. Cancel closes the dialog; open launches
 * OpenVipActivity with a label and the value 1, then closes the dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioSrtActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.OpenSvipDialog;

public final class VipDialogListener3 implements OpenSvipDialog.OnSvipClickListener {
    public final OpenSvipDialog dialog;
    public final AudioSrtActivity activity;

    public VipDialogListener3(AudioSrtActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onOpen() {
        // activity.activity supplies the context, and the label and 1 are passed to
        // OpenVipActivity.start as given.
        OpenVipActivity.start(activity.activity, "字幕提取--导出字幕提示开通会员",
                1);
        dialog.dismiss();
    }
}
