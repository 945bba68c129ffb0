/*
 * Closes the VIP purchase activity when its embedded VIP fragment reports that it has finished.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.fragment.CommonVipFragment;

public final class VipFinishListener implements CommonVipFragment.FinishListener {
    public final OpenVipActivity activity;

    public VipFinishListener(OpenVipActivity openVipActivity) {
        this.activity = openVipActivity;
    }

    @Override // com.android.yz.pyy.fragment.CommonVipFragment.FinishListener
    public final void onFinish() {
        activity.finish();
    }
}
