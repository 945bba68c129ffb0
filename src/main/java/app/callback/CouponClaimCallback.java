/*
 * Handles the coupon-claim response for MainActivity. The progress dialog is dismissed first on
 * every result. On rc 0, flag "1" shows a success toast and opens the VIP page, and any other flag
 * shows the give-up toast. A non-zero rc toasts the server message from getRd.
 */
package app.callback;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;

public final class CouponClaimCallback implements Consumer {
    public final MainActivity activity;
    /**
     * Only the exact string "1" counts as a claim, so any other value, including null, takes the
     * give-up branch.
     */
    public final String flag;

    public CouponClaimCallback(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.flag = str;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity mainActivity = this.activity;
        String str = this.flag;
        ResultV2 resultV2 = (ResultV2) obj;
        mainActivity.dismissProgressDialog();
        if (resultV2.getRc() == 0) {
            if ("1".equals(str)) {
                mainActivity.showToast("恭喜您，领取成功");
                OpenVipActivity.start9(mainActivity.activity, "首页--优惠券领取成功", 0);
                return;
            }
            mainActivity.showToast("放弃优惠");
            return;
        }
        mainActivity.showToast(resultV2.getRd());
    }
}
