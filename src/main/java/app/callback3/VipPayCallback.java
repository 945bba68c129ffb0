/*
 * Holds three RxJava consumers for CommonVipFragment's payment flow, chosen by type. Type 1
 * receives the order-creation result: it dismisses the loading dialog, stores the order id and
 * hands the order data to PayLauncher according to payType. Type 0 receives an order-status query:
 * status "0" schedules a retry through a type-2 consumer up to 10 times; "1" reports success,
 * posts events, refreshes VIP info and either finishes or shows a success dialog; any other status
 * shows a failure message. Type 2 receives a Boolean and calls fragment.queryOrder only when it is
 * true.
 */
package app.callback3;

import android.content.Intent;

import app.callback.ActionDispatcher;
import app.callback2.VipFinishListener;
import ffmpeg.FFmpegRunner;
import pay.PayLauncher;
import app.util2.AppUtils2;
import loading.LoadingDialog;
import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.android.yz.pyy.bean.event.VipStatusEvent;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.OpenSucceedDialogFragment;
import com.android.yz.pyy.fragment.CommonVipFragment;

import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public final class VipPayCallback implements Consumer {
    /**
     * Selects the branch in accept: 0 for order-status results, 1 for order creation, and any
     * other value for the Boolean retry signal.
     */
    public final int type;
    public final CommonVipFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                CommonVipFragment fragment = this.fragment;
                ResultV2 resultV2 = (ResultV2) obj;
                int code = CommonVipFragment.commonVipCode;
                Objects.requireNonNull(fragment);
                int rc = resultV2.getRc();
                // A nonzero rc or a missing model is passed to handlePermissionResult with that
                // rc, and nothing else runs.
                if (rc != 0 || resultV2.getModel() == null) {
                    AppUtils2.handlePermissionResult(fragment.activity, rc);
                    return;
                }
                String status = ((BaseQueryOrderResponse2) resultV2.getModel()).getStatus();
                if ("0".equals(status)) {
                    // queryCount bounds the polling. Starting from 0, each of the values 0 to 9
                    // schedules one more attempt, so at most 10 retries run before the in-progress
                    // message appears instead.
                    if (fragment.queryCount < 10) {
                        fragment.queryCount++;
                        // The ActionDispatcher source runs on the io scheduler, and its value
                        // reaches a new type-2 VipPayCallback on the main thread.
                        Observable.create(ActionDispatcher.INSTANCE_14).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VipPayCallback(fragment, 2));
                        return;
                    } else {
                        fragment.showMessage("正在处理中,请稍后");
                        return;
                    }
                } else if ("1".equals(status)) {
                    fragment.showMessage("支付成功");
                    EventBus.getDefault().post(new CouponStatusEvent("used"));
                    fragment.refreshVipInfo();
                    // returnResult chooses between two paths: return result code 1001 to the
                    // calling activity and notify the finish listener, or show the success dialog
                    // in place.
                    if (fragment.returnResult) {
                        Intent intent = new Intent();
                        fragment.activity.setResult(1001, intent);
                        CommonVipFragment.OnVipFinishListener listener = fragment.finishListener;
                        if (listener != null) {
                            VipFinishListener vipFinishListener = (VipFinishListener) listener;
                            vipFinishListener.onFinish();
                        }
                    } else {
                        OpenSucceedDialogFragment dialog = OpenSucceedDialogFragment.newInstance("common");
                        dialog.show(fragment.getFragmentManager(), "OpenSucceedDialogFragment");
                    }
                    // Posted on both success paths, after the result or the dialog has been
                    // handled.
                    EventBus.getDefault().post(new VipStatusEvent(true));
                    FFmpegRunner.reportPaySuccess(fragment.productName, fragment.payType, fragment.productPrice);
                    return;
                } else {
                    fragment.showMessage("支付失败");
                    return;
                }
            }
            case 1: {
                CommonVipFragment fragment2 = this.fragment;
                ResultV2 result = (ResultV2) obj;
                int code = CommonVipFragment.commonVipCode;
                Objects.requireNonNull(fragment2);
                // Dismissed before the rc check, so the loading dialog closes on failure as well
                // as on success.
                LoadingDialog.dismiss();
                int rc = result.getRc();
                if (rc != 0 || result.getModel() == null) {
                    AppUtils2.handlePermissionResult(fragment2.activity, rc);
                    return;
                }
                CashOrderResponse order = (CashOrderResponse) result.getModel();
                // payType "1" passes the order string to PayLauncher.pay with first argument 2,
                // and payType "2" passes the parameter bean's toString with first argument 1. Any
                // other payType, or a null order, launches nothing; orderId is stored before each
                // launch.
                if ("1".equals(fragment2.payType)) {
                    if (order != null) {
                        String orderstr4alipay = order.getOrderstr4alipay();
                        fragment2.orderId = order.getCrgid();
                        PayLauncher.init(fragment2.activity);
                        PayLauncher.pay(2, orderstr4alipay);
                        return;
                    }
                    return;
                } else if ("2".equals(fragment2.payType) && order != null) {
                    fragment2.orderId = order.getCrgid();
                    CashOrderResponse.Orderparams4webchatBean orderparams4webchat = order.getOrderparams4webchat();
                    PayLauncher.init(fragment2.activity);
                    PayLauncher.pay(1, orderparams4webchat.toString());
                    return;
                } else {
                    return;
                }
            }
            default: {
                CommonVipFragment fragment3 = this.fragment;
                Boolean success = (Boolean) obj;
                int code = CommonVipFragment.commonVipCode;
                Objects.requireNonNull(fragment3);
                // A false value ends here without querying the order.
                if (success.booleanValue()) {
                    fragment3.queryOrder();
                    return;
                }
                return;
            }
        }
    }

    public VipPayCallback(CommonVipFragment commonVipFragment, int type) {
        this.type = type;
        this.fragment = commonVipFragment;
    }
}
