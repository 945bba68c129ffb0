package app.callback2;

import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class VipDialogListener implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final AudioSplitActivity activity;

    public VipDialogListener(AudioSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseClick() {
    }

    @Override
    public final void onOpenClick() {
        OpenVipActivity.start(this.activity.activity, "工具-音频分割", 0);
    }
}
