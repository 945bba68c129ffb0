/*
 * Consumes the coupon-list response for CommonVipFragment. In mode 0 only the first coupon is
 * shown. It is marked selected when the fragment's balance reaches the coupon's threshold, and the
 * action text then shows the discounted price. An empty list hides the coupon row and clears the
 * selection. Other modes print the Throwable and close the loader.
 */
package app.callback3;

import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.CommonVipFragment;

import app.util2.AppUtils2;
import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 更新优惠券列表（mode=0）或打印错误（其他 mode）
 */
public final class CouponListResultConsumer implements Consumer {
    public final int mode; public final CommonVipFragment fragment;
    public CouponListResultConsumer(CommonVipFragment fragment, int mode) { this.mode = mode; this.fragment = fragment; }
    @Override public final void accept(Object param1) {
        switch (this.mode) {
            case 0: { CommonVipFragment f = this.fragment; ResultV2 r = (ResultV2) param1;
                int flag = CommonVipFragment.DEFAULT_CODE; Objects.requireNonNull(f);
                // A non-zero rc or a null model returns early and leaves the existing coupon state
                // unchanged.
                if (r.getRc() != 0 || r.getModel() == null) return;
                List<CouponResponse> couponList = (List<CouponResponse>) r.getModel();
                if (couponList != null && couponList.size() > 0) {
                    // A fresh list is built each time, so the adapter only ever holds the single
                    // selected coupon.
                    f.couponList = new ArrayList<>();
                    f.selectedCoupon = couponList.get(0);
                    // getRmbtj and getRmb must be numeric strings, or parseDouble throws.
                    f.couponThreshold = Double.parseDouble(f.selectedCoupon.getRmbtj());
                    f.couponPrice = Double.parseDouble(f.selectedCoupon.getRmb());
                    if (f.balance >= f.couponThreshold) {
                        f.selectedCoupon.setSelected(true);
                        // The cast truncates: a balance of 29.9 and a coupon of 5 give 24, so the
                        // text reads "以24元续费（优惠5元）".
                        int originalPrice = (int) (f.balance - f.couponPrice);
                        if (AppUtils2.isVipValid()) {
                            if ("4".equals(f.vipType)) f.setActionText("终身会员");
                            else f.setActionText(android.support.v4.media.a_2.r("以", originalPrice, "元续费（优惠").append((int) f.couponPrice).append("元）").toString());
                        } else f.setActionText(android.support.v4.media.a_2.r("以", originalPrice, "元开通（优惠").append((int) f.couponPrice).append("元）").toString());
                    } else {
                        // Below the threshold the coupon is still listed but unselected, and the
                        // plain renew or open text is used.
                        f.selectedCoupon.setSelected(false);
                        if (AppUtils2.isVipValid()) {
                            if ("4".equals(f.vipType)) f.setActionText("终身会员");
                            else f.setActionText("立即续费");
                        } else f.setActionText("立即开通");
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so the coupon row is shown here and
                    // hidden in the empty branch.
                    f.couponList.add(f.selectedCoupon); f.hasCoupon = true; f.llCoupon.setVisibility(0);
                    f.couponAdapter.setNewData(f.couponList);
                    // startTime is reset to now each time new data is set.
                    f.couponAdapter.startTime = System.currentTimeMillis();
                } else { f.hasCoupon = false; f.llCoupon.setVisibility(8); f.couponList.clear(); f.selectedCoupon = null; } return; }
            default: { CommonVipFragment f = this.fragment; Throwable err;
                err = (Throwable) param1; err.printStackTrace(); LoadingDialog.dismiss(); return; }
        }
    }
}
