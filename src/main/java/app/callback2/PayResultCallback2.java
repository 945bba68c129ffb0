/*
 * RxJava consumer for a payment order response in PayLiveActivity. It always dismisses the
 * progress dialog first. On success it stores the order id and passes the order data to
 * PayLauncher for the payment type chosen by orderType. A non-zero rc or a missing model shows a
 * failure toast and passes rc to AppUtils2.handlePermissionResult.
 */
package app.callback2;

import com.android.yz.pyy.activity.PayLiveActivity;
import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.util2.AppUtils2;
import pay.PayLauncher;
import io.reactivex.functions.Consumer;

/**
 * 支付下单回调，成功后拉起支付
 */
public final class PayResultCallback2 implements Consumer {
    public final PayLiveActivity activity2;
    /**
     * "1" sends the Alipay order string with pay type 2, and "2" sends the WeChat parameters'
     * string form with pay type 1. Any other value stores the order id but launches no payment.
     */
    public final String orderType;

    public PayResultCallback2(PayLiveActivity activity2, String orderType) {
        this.activity2 = activity2;
        this.orderType = orderType;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        activity2.dismissProgressDialog();
        int rc = result.getRc();
        CashOrderResponse model = (CashOrderResponse) result.getModel();
        if (rc != 0 || model == null) {
            activity2.showToast("支付失败，请稍后再试");
            AppUtils2.handlePermissionResult(activity2, rc);
        } else {
            // The order id is stored before either branch runs, so it is kept even when orderType
            // matches neither value.
            activity2.orderWorkId = model.getCrgid();
            if ("1".equals(this.orderType)) {
                String alipayStr = model.getOrderstr4alipay();
                PayLiveActivity payLiveActivity = activity2;
                String orderWorkId = payLiveActivity.orderWorkId;
                // The launcher is bound to this activity before each pay call in both branches.
                PayLauncher.bind(payLiveActivity);
                PayLauncher.pay(2, alipayStr);
            } else if ("2".equals(this.orderType)) {
                CashOrderResponse.Orderparams4webchatBean wechatParams = model.getOrderparams4webchat();
                String orderWorkId = activity2.orderWorkId;
                wechatParams.toString();
                PayLiveActivity payLiveActivity2 = activity2;
                PayLauncher.bind(payLiveActivity2);
                // The WeChat parameters reach the launcher only as their toString() text.
                PayLauncher.pay(1, wechatParams.toString());
            }
        }
    }
}
