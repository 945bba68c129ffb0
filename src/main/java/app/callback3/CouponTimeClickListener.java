/*
 * Reacts to the two buttons of the timed coupon dialog on the common VIP page. Using the coupon
 * shows loading, sends a use-coupon request whose success and error go to two fragment-bound
 * callbacks, and stores that request's observer on the fragment. Both paths close the dialog and
 * log an analytics event named after eventName.
 */
package app.callback3;

import com.android.yz.pyy.dialog.CouponTimeDialog;
import com.android.yz.pyy.fragment.CommonVipFragment;

import ffmpeg.FFmpegRunner;
import app.network.ApiClient;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public final class CouponTimeClickListener implements CouponTimeDialog.OnCouponTimeClickListener {
    public final CommonVipFragment vipFragment;
    public final String couponId;
    public final CouponTimeDialog couponDialog;
    public final String eventName;

    public CouponTimeClickListener(CommonVipFragment vipFragment,
                                   String couponId,
                                   CouponTimeDialog couponDialog,
                                   String eventName) {
        this.vipFragment = vipFragment;
        this.couponId = couponId;
        this.couponDialog = couponDialog;
        this.eventName = eventName;
    }

    @Override
    public void onUse() {
        CommonVipFragment fragment = (CommonVipFragment) this.vipFragment;
        String cid = couponId;

        fragment.showLoading();
        Observable request = ApiClient.getInstance().useCoupon(cid, "1");
        CommonVipCallback onSuccess = new CommonVipCallback(fragment, 1);
        CouponListResultConsumer onError = new CouponListResultConsumer(fragment, 1);
        // The completion and subscribe hooks are no-ops; only the success and error consumers do
        // work, and both are built with kind 1.
        LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(subscription);
        // Storing the observer on the fragment keeps the pending request reachable from it after
        // this listener returns.
        fragment.couponSubscription = subscription;

        couponDialog.dismiss();

        // The label joins the event name and the action, e.g. eventName "X" gives "X-领取并使用".
        FFmpegRunner.logEvent("领取并使用", eventName, eventName + "-领取并使用");
    }

    @Override
    public void onClose() {
        couponDialog.dismiss();
        FFmpegRunner.logEvent("关闭", eventName, eventName + "-关闭");
    }
}
