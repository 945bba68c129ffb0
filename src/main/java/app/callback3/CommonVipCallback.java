package app.callback3;

import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.android.yz.pyy.bean.event.VipStatusEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.CommonVipFragment;
import app.base.BaseFragment;
import app.dialog.LoadingDialog;

/**
 * CommonVipFragment
 */
public final class CommonVipCallback implements na.b_2 {

    private final int mode;
    private final CommonVipFragment fragment;

    public CommonVipCallback(CommonVipFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void c(Object obj) {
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
                ce.b_2.b().g(new CouponStatusEvent("get"));
                ce.b_2.b().g(new VipStatusEvent(true));

                break;
        }
    }
}
