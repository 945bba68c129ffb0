/*
 * Handles the create-order step of a VIP purchase on UpgradeVipActivity: kind 0 is the error
 * consumer, and any other kind is the success consumer. On success with rc 0, it stores the order
 * number and starts payment through PayLauncher, choosing the channel from the activity's payType.
 * Any other rc goes to AppUtils2.handlePermissionResult.
 */
package app.callback2;

import pay.PayLauncher;
import app.util2.AppUtils2;

import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class UpgradeVipCallback2 implements Consumer {
    public final int kind;
    public final UpgradeVipActivity activity;

    public UpgradeVipCallback2(UpgradeVipActivity upgradeVipActivity, int kind) {
        this.kind = kind;
        this.activity = upgradeVipActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 receives a Throwable, and every other kind receives a ResultV2; a mismatched
        // value fails the cast.
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                int defaultType = UpgradeVipActivity.DEFAULT_TYPE;
                Objects.requireNonNull(this.activity);
                throwable.printStackTrace();
                // The progress dialog is closed on error as well, so a failed request does not
                // leave it showing.
                this.activity.dismissProgressDialog();
                return;
            }
            default: {
                ResultV2 resultV2 = (ResultV2) obj;
                int defaultType = UpgradeVipActivity.DEFAULT_TYPE;
                this.activity.dismissProgressDialog();
                int rc = resultV2.getRc();
                // A zero rc with no model is passed on like an error code, with the raw rc.
                if (rc != 0 || resultV2.getModel() == null) {
                    AppUtils2.handlePermissionResult(this.activity.activity, rc);
                    return;
                }
                CashOrderResponse cashOrderResponse = (CashOrderResponse) resultV2.getModel();
                UpgradeVipActivity upgradeVipActivity = this.activity;
                // payType "1" passes orderstr4alipay to startPay(2, …), while "2" passes the
                // stringified orderparams4webchat to startPay(1, …). Any other payType starts
                // nothing. In both paths orderNo is set from getCrgid first, and PayLauncher is
                // attached to the activity before the payment starts.
                if (!"1".equals(upgradeVipActivity.payType)) {
                    if ("2".equals(upgradeVipActivity.payType) && cashOrderResponse != null) {
                        upgradeVipActivity.orderNo = cashOrderResponse.getCrgid();
                        CashOrderResponse.Orderparams4webchatBean orderparams4webchat = cashOrderResponse.getOrderparams4webchat();
                        PayLauncher.attach(upgradeVipActivity.activity);
                        PayLauncher.startPay(1, orderparams4webchat.toString());
                        return;
                    }
                    return;
                }
                if (cashOrderResponse != null) {
                    String orderstr4alipay = cashOrderResponse.getOrderstr4alipay();
                    upgradeVipActivity.orderNo = cashOrderResponse.getCrgid();
                    PayLauncher.attach(upgradeVipActivity.activity);
                    PayLauncher.startPay(2, orderstr4alipay);
                    return;
                }
                return;
            }
        }
    }
}
