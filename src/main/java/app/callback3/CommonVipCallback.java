/*
 * Acts as an RxJava Consumer for CommonVipFragment, with the mode passed to the constructor fixing
 * its behaviour. Mode 0 handles a failed request by printing the error and closing the loading
 * dialog. Any other mode handles a successful claim.
 */
package app.callback3;

import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.android.yz.pyy.bean.event.VipStatusEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.CommonVipFragment;
import base.BaseFragment;
import loading.LoadingDialog;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * CommonVipFragment
 */
public final class CommonVipCallback implements Consumer {

    private final int mode;
    private final CommonVipFragment fragment;

    public CommonVipCallback(CommonVipFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        // Any mode other than 0 takes the success path, so obj must then be a ResultV2 or the cast
        // throws.
        switch (mode) {
            case 0:

                Throwable th0 = (Throwable) obj;

                th0.printStackTrace();
                LoadingDialog.dismissLoading();

                break;
            default:

                BaseFragment mFragment = fragment;
                ResultV2 contentProduct = (ResultV2) obj;

                LoadingDialog.dismissLoading();
                mFragment.showToast("恭喜您，领取成功");
                // Shows the success toast, then notifies EventBus subscribers of the coupon state
                // and of VIP being active, in that order.
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                EventBus.getDefault().post(new VipStatusEvent(true));

                break;
        }
    }
}
