/*
 * Finishes the hosting OpenVipActivity when SuperVipFragment reports its close event.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.fragment.SuperVipFragment;

public final class OpenVipCloseListener implements SuperVipFragment.VipCloseListener {
    public final OpenVipActivity activity;

    public final void onClose() {
        this.activity.finish();
    }

    public OpenVipCloseListener(OpenVipActivity openVipActivity) {
        this.activity = openVipActivity;
    }
}
