/*
 * Handles taps inside a coupon row on the super VIP screen and rebuilds the pay button text from
 * price fields shared on SuperVipFragment. A tap first stores the tapped coupon and its threshold
 * and face value on the fragment. Then, only for the select icon, it toggles the coupon and
 * recomputes the label from currentPrice, couponValue and couponDiscount before refreshing the
 * adapter. The same object also serves as an RxJava error consumer that logs the error and closes
 * the loading dialog.
 */
package app.callback3;

import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.fragment.SuperVipFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import loading.LoadingDialog;
import app.util2.AppUtils2;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class CouponItemClickListener implements BaseQuickAdapter.OnItemChildClickListener, Consumer {
    public final SuperVipFragment fragment;

    public CouponItemClickListener(SuperVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SuperVipFragment fragment = this.fragment;
        int requestCode = SuperVipFragment.REQUEST_CODE;
        Objects.requireNonNull(fragment);
        // The tapped item becomes selectedCoupon, and its threshold (rmbtj) and face value (rmb)
        // are parsed before the view id is checked, so these fields change for taps on any child
        // view. A string that is not numeric makes parseDouble throw NumberFormatException.
        fragment.selectedCoupon = (CouponResponse) adapter.getData().get(position);
        fragment.couponPrice = Double.parseDouble(fragment.selectedCoupon.getRmbtj());
        fragment.couponValue = Double.parseDouble(fragment.selectedCoupon.getRmb());
        if (view.getId() == R.id.iv_selected) {
            // Tapping a coupon that is already selected deselects it, so the label drops the
            // coupon value. It keeps couponDiscount only when a price model exists, allows coupons
            // and has a discount above zero.
            if (fragment.selectedCoupon.isSelected()) {
                fragment.selectedCoupon.setSelected(false);
                if (fragment.priceModel != null && fragment.priceModel.isCouponSelect() && fragment.couponDiscount > 0) {
                    // For example, currentPrice 198 and couponDiscount 20 give 178, and the label
                    // shows 178 with 20 saved. The int cast drops any fraction.
                    int priceSvip = (int) (fragment.currentPrice - fragment.couponDiscount);
                    if (AppUtils2.isSvipValid()) {
                        fragment.setPayText(android.support.v4.media.a_2.r("以", priceSvip, "元续费（优惠").append((int) fragment.couponDiscount).append("元）").toString());
                    } else {
                        fragment.setPayText(android.support.v4.media.a_2.r("以", priceSvip, "元开通（优惠").append((int) fragment.couponDiscount).append("元）").toString());
                    }
                } else {
                    // No extra discount applies, so the plain renew or open text is shown, chosen
                    // by whether the super VIP is still valid.
                    if (AppUtils2.isSvipValid()) {
                        fragment.setPayText("立即续费");
                    } else {
                        fragment.setPayText("立即开通");
                    }
                }
            } else {
                // A coupon can be selected only when the current price reaches its threshold.
                // Otherwise it stays unselected and a toast names the threshold, truncated to an
                // int.
                if (fragment.currentPrice >= fragment.couponPrice) {
                    fragment.selectedCoupon.setSelected(true);
                    if (fragment.priceModel != null && fragment.priceModel.isCouponSelect() && fragment.couponDiscount > 0) {
                        // Both the coupon value and the extra discount come off. For example,
                        // currentPrice 198, couponValue 30 and couponDiscount 20 give 148 to pay
                        // and 50 shown as saved.
                        int priceSvip = (int) (fragment.currentPrice - fragment.couponValue - fragment.couponDiscount);
                        int count = (int) (fragment.couponValue + fragment.couponDiscount);
                        if (AppUtils2.isSvipValid()) {
                            fragment.setPayText(android.support.v4.media.b_2.m("以", priceSvip, "元续费（优惠", count, "元）"));
                        } else {
                            fragment.setPayText(android.support.v4.media.b_2.m("以", priceSvip, "元开通（优惠", count, "元）"));
                        }
                    } else {
                        // Without an extra discount only the coupon value comes off. For example,
                        // 198 - 30 = 168, with 30 shown as saved.
                        int priceSvip = (int) (fragment.currentPrice - fragment.couponValue);
                        if (AppUtils2.isSvipValid()) {
                            fragment.setPayText(android.support.v4.media.a_2.r("以", priceSvip, "元续费（优惠").append((int) fragment.couponValue).append("元）").toString());
                        } else {
                            fragment.setPayText(android.support.v4.media.a_2.r("以", priceSvip, "元开通（优惠").append((int) fragment.couponValue).append("元）").toString());
                        }
                    }
                } else {
                    fragment.showToast(android.support.v4.media.a_2.q("优惠券需要满").append((int) fragment.couponPrice).append("元才能使用").toString());
                }
            }
            // Redraws the list so each row's selected icon matches its flag. This also runs after
            // a failed threshold check, which leaves the selection unchanged.
            fragment.couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void accept(Object o) {
        // As an error consumer it prints the stack trace and closes the loading dialog, so the
        // screen is not left behind a spinner.
        Throwable throwable = (Throwable) o;
        SuperVipFragment fragment = this.fragment;
        int requestCode = SuperVipFragment.REQUEST_CODE;
        Objects.requireNonNull(fragment);
        throwable.printStackTrace();
        LoadingDialog.dismiss();
    }
}
