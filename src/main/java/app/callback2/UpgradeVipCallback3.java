/*
 * Drives the coupon and account data on the VIP upgrade screen. With kind 0 it takes the coupon
 * list reply, shows only the first coupon and preselects it when the total price reaches its
 * threshold; with any other kind it stores the user info reply as JSON in shared preferences or
 * passes the error code on. The item click handler switches the current coupon and toggles its
 * selection under the same threshold rule, with the selected flag kept on each CouponResponse.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * UpgradeVipActivity 回调
 * 
 * 两个回调:
 * 1. OnItemChildClickListener - 优惠券项点击
 * 2. Consumer - kind 为 0 时处理优惠券列表，否则处理用户信息
 */
public final class UpgradeVipCallback3 implements Consumer, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 0 selects the coupon list handling in accept; every other value selects the user info
     * handling.
     */
    public final int kind;
    public final UpgradeVipActivity activity;

    public UpgradeVipCallback3(UpgradeVipActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // === Consumer 方法 - kind 决定处理哪种结果 ===
    @Override
    public void accept(Object p0) {
        switch (kind) {
            case 0: {
                // Lcom/android/yz/pyy/activity/UpgradeVipActivity;
                UpgradeVipActivity activity = (UpgradeVipActivity) this.activity;
                ResultV2<List<CouponResponse>> result = (ResultV2<List<CouponResponse>>) p0;
                // A reply with a nonzero rc or no model changes nothing on screen for this kind.
                if (result.getRc() == 0 && result.getModel() != null) {
                    List<CouponResponse> model = result.getModel();
                    if (model != null && model.size() > 0) {
                        // A fresh list holding only the first coupon replaces any earlier one, so
                        // later coupons in the reply are not shown.
                        activity.couponList = new ArrayList<>();
                        activity.selectedCoupon = model.get(0);
                        // rmbtj serves as the threshold compared with totalPrice; it must parse as
                        // a number or parseDouble throws NumberFormatException.
                        activity.discountPrice = Double.parseDouble(activity.selectedCoupon.getRmbtj());
                        double rmb = Double.parseDouble(activity.selectedCoupon.getRmb());
                        // 如果总价满足优惠券条件，自动选中
                        if (activity.totalPrice >= activity.discountPrice) {
                            activity.selectedCoupon.setSelected(true);
                        } else {
                            activity.selectedCoupon.setSelected(false);
                        }
                        activity.couponList.add(activity.selectedCoupon);
                        activity.llCoupon.setVisibility(View.VISIBLE);
                        activity.couponAdapter.setNewData(activity.couponList);
                        activity.couponAdapter.startTime = System.currentTimeMillis();
                    } else {
                        activity.llCoupon.setVisibility(View.GONE);
                        // couponList must already be non-null here, since clear is called on it
                        // without a check.
                        activity.couponList.clear();
                        activity.selectedCoupon = null;
                    }
                }
                break;
            }
            default: {
                // Lcom/android/yz/pyy/base/BaseActivity;
                BaseActivity activity = (BaseActivity) this.activity;
                ResultV2 result = (ResultV2) p0;
                int rc;
                // rc is assigned inside the condition so the else branch can pass it on; rc 0 with
                // a null model also reaches handleErrorCode, with 0.
                if ((rc = result.getRc()) == 0 && result.getModel() != null) {
                    // The model is serialized with Gson and saved under the key "userrich" only
                    // when the JSON text is non-empty.
                    String json = new Gson().toJson(result.getModel());
                    if (!TextUtils.isEmpty(json)) {
                        SpUtils.putString(activity.activity, "userrich", json);
                    }
                } else {
                    AppUtils2.handleErrorCode(activity.activity, rc);
                }
                break;
            }
        }
    }

    // === OnItemChildClickListener 处理 - 优惠券项点击 ===
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UpgradeVipActivity activity = this.activity;
        // Any child click makes the tapped item the current coupon and updates discountPrice, even
        // when the view is not iv_selected.
        activity.selectedCoupon = (CouponResponse) adapter.getData().get(position);
        double parseDouble = Double.parseDouble(activity.selectedCoupon.getRmbtj());
        activity.discountPrice = parseDouble;
        Double.parseDouble(activity.selectedCoupon.getRmb());
        // Only the iv_selected view toggles: a selected coupon is deselected regardless of price,
        // and an unselected one is selected only when totalPrice reaches discountPrice.
        if (view.getId() == R.id.iv_selected) {
            double d = activity.totalPrice;
            if (activity.selectedCoupon.isSelected()) {
                activity.selectedCoupon.setSelected(false);
            } else if (d >= activity.discountPrice) {
                activity.selectedCoupon.setSelected(true);
            } else {
                // The threshold is truncated to int for the message, e.g. discountPrice 99.5 shows
                // 99.
                activity.showToast("优惠券需要满" + ((int) activity.discountPrice) + "元才能使用");
            }
            // Redraws the whole list so the changed flag shows; this runs on every iv_selected
            // tap, including the toast case.
            activity.couponAdapter.notifyDataSetChanged();
        }
    }
}
