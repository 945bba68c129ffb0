/*
 * Handles the two buttons of the coupon dialog shown over SuperVipFragment. onUse shows loading
 * and calls useCoupon with the coupon id and type "1". SuperVipCallback mode 2 gets the results
 * and MultiCallback mode 14 gets the errors. onUse then dismisses the dialog and reports an event.
 * onClose only dismisses and reports.
 */
package app.callback3;

import com.android.yz.pyy.dialog.CouponTimeDialog;
import com.android.yz.pyy.fragment.SuperVipFragment;

import app.callback.MultiCallback;
import app.network.ApiClient;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import ffmpeg.FFmpegRunner;
import io.reactivex.internal.functions.Functions;

/**
 * 优惠券弹窗点击：
 * onUse → 领取并使用优惠券(type=1)，关闭弹窗并上报事件
 * onClose → 关闭弹窗并上报事件
 */
public final class CouponDialogListener implements CouponTimeDialog.OnCouponTimeClickListener {
    public final SuperVipFragment fragment; public final String couponId; public final CouponTimeDialog dialog; public final String label;
    @Override public final void onUse() { SuperVipFragment f = this.fragment; String vid = this.couponId;
        int flag = SuperVipFragment.DEFAULT_INDEX; f.showLoading();
        Observable req = ApiClient.getInstance().useCoupon(vid, "1");
        SuperVipCallback cb = new SuperVipCallback(f, 2); MultiCallback responder = new MultiCallback(f, 14);
        // The observer is kept in the fragment's requestSubscription field after subscribing.
        LambdaObserver r = new LambdaObserver<>(cb, responder, Functions.EMPTY_ACTION, Functions.emptyConsumer()); req.subscribe(r); f.requestSubscription = r;
        // The dialog closes right after subscribing, without waiting for the response.
        // String.valueOf turns a null label into "null" before the suffix is added.
        this.dialog.dismiss(); FFmpegRunner.reportEvent("领取并使用", this.label, String.valueOf(this.label).concat("-领取并使用")); }
    @Override public final void onClose() { this.dialog.dismiss(); FFmpegRunner.reportEvent("关闭", this.label, String.valueOf(this.label).concat("-关闭")); }
    public CouponDialogListener(SuperVipFragment fragment, String couponId, CouponTimeDialog dialog, String label) {
        this.fragment = fragment; this.couponId = couponId; this.dialog = dialog; this.label = label;
    }
}
