/*
 * One RxJava Consumer class that serves two callbacks of the payment dialog, chosen by kind: kind
 * 0 handles the order-creation result, and any other kind handles an error. Both paths close the
 * loading dialog. On success, the order id is saved on the fragment, and PayLauncher is attached
 * to the fragment's activity and started with data for the channel chosen by the fragment's payWay
 * string.
 */
package app.ui.dialog;

import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.PayDialogFragment;

import io.reactivex.functions.Consumer;
import loading.LoadingDialog;
import pay.PayLauncher;
import app.util2.AppUtils2;

public final class PayCallback implements Consumer {
    public final int kind;
    public final PayDialogFragment fragment;

    public PayCallback(PayDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            {

                PayDialogFragment fragment = this.fragment;
                ResultV2 result = (ResultV2) value;
                LoadingDialog.dismissLoading();
                int rc = result.getRc();
                CashOrderResponse model = (CashOrderResponse) result.getModel();
                // A non-zero rc or a null model both fall through to the failure toast, and rc is
                // then passed to handlePermissionResult.
                if (rc == 0 && model != null) {
                    fragment.orderId = model.getCrgid();
                    //支付宝支付
                    if ("1".equals(fragment.payWay)) {
                        // payWay "1" maps to PayLauncher channel 2 with the order string.
                        // PayLauncher is attached to the activity before pay is called.
                        String orderstr4alipay = model.getOrderstr4alipay();
                        PayLauncher.attach(fragment.getActivity());
                        PayLauncher.pay(2, orderstr4alipay);
                        return;
                    }

                    //微信支付
                    if("2".equals(fragment.payWay)){
                        // payWay "2" maps to channel 1 and passes the params object's toString as
                        // the payload.
                        CashOrderResponse.Orderparams4webchatBean orderparams4webchat = model.getOrderparams4webchat();
                        PayLauncher.attach(fragment.getActivity());
                        PayLauncher.pay(1, orderparams4webchat.toString());
                    }
                    // For any other payWay value, only the order id is stored and nothing is
                    // launched.
                    return;
                }

                fragment.showToast("支付失败，请稍后再试");
                AppUtils2.handlePermissionResult(fragment.getActivity(), rc);
                return;
            }

            default:
            {
                // Callbacks with a non-zero kind must receive a Throwable; any other value makes
                // this cast throw before the loading dialog is closed.
                Throwable value0 = (Throwable) value;
                value0.printStackTrace();
                LoadingDialog.dismissLoading();
                return;
            }
        }
    }
}
