package callbacks;

import com.android.yz.pyy.activity.MyVipActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 退出会员页前拉取可用优惠券: 有券则展示优惠券, 没有则关闭页面
 */
public final class CouponLoadSuccess implements Consumer {
    public final MyVipActivity activity;

    public CouponLoadSuccess(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        List coupons = result.getRc() == 0 ? (List) result.getModel() : null;
        if (coupons != null && coupons.size() > 0) {
            activity.loadCoupons();
        } else {
            activity.finish();
        }
    }
}
