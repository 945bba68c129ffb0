/*
 * Handles the order-creation response on the purchase screen. It closes the progress dialog, saves
 * the crgid as the activity's order number, then starts payment through PayLauncher with data
 * chosen by payType.
 */
package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.BuyFrequencyActivity;
import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import pay.PayLauncher;
import io.reactivex.functions.Consumer;

public final class PayResultCallback implements Consumer {
  public final BuyFrequencyActivity activity;
  public final String payType;

  public PayResultCallback(BuyFrequencyActivity activity, String payType) {
    this.activity = activity;
    this.payType = payType;
  }

  @Override
  public void accept(Object result) {
    ResultV2 r = (ResultV2) result;
    activity.dismissProgressDialog();
    if (r.getRc() == 0 && r.getModel() != null) {
      CashOrderResponse orderInfo = (CashOrderResponse) r.getModel();
      activity.orderNo = orderInfo.getCrgid();
      // payType "1" passes the orderstr4alipay string with channel 2. payType "2" passes the
      // toString of the webchat order-params object with channel 1. Any other payType saves the
      // order number but starts no payment.
      if ("1".equals(payType)) {
        String realToken = orderInfo.getOrderstr4alipay();
        String orderNo = activity.orderNo;
        PayLauncher.init(activity);
        PayLauncher.pay(2, realToken);
      } else if ("2".equals(payType)) {
        CashOrderResponse.Orderparams4webchatBean bean = orderInfo.getOrderparams4webchat();
        String orderNo = activity.orderNo;
        bean.toString();
        PayLauncher.init(activity);
        PayLauncher.pay(1, bean.toString());
      }
    } else {
      activity.showToast("支付失败，请稍后再试");
      // On failure the rc code also goes to AppUtils2.handlePermissionResult, after the toast.
      AppUtils2.handlePermissionResult(activity, r.getRc());
    }
  }
}
