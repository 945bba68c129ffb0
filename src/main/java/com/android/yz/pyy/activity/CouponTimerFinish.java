package com.android.yz.pyy.activity;

import android.view.View;

import app.util2.CouponCountDownTimer;

/**
 * 优惠券倒计时结束, 不再使用该优惠券
 */
public final class CouponTimerFinish implements CouponCountDownTimer.OnFinishListener {
    public final MyVipActivity activity;

    public CouponTimerFinish(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void hideCoupon() {
        activity.linearCoupons.setVisibility(View.GONE);
        activity.hasCoupons = false;
        activity.selectedCoupon = null;
        activity.couponSelected = false;
        activity.couponAmount = 0d;
        activity.couponThreshold = 0d;
        activity.refreshPriceDisplay();
    }
}
