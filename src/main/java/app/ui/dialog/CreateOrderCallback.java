package app.ui.dialog;

import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.TextNumOrderDialog;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;
import pay.PayLauncher;

public final class CreateOrderCallback implements Consumer {
    public final TextNumOrderDialog dialog;
    public final String payType;

    public CreateOrderCallback(TextNumOrderDialog dialog, String payType) {
        this.dialog = dialog;
        this.payType = payType;
    }

    @Override
    public final void accept(Object obj) {
        TextNumOrderDialog textNumOrderDialog = this.dialog;
        ResultV2 result = (ResultV2) obj;
        if (textNumOrderDialog.progressDialog != null && textNumOrderDialog.progressDialog.isShowing()) {
            textNumOrderDialog.progressDialog.dismiss();
        }
        int rc = result.getRc();
        if (rc != 0 || result.getModel() == null) {
            AppUtils2.showToast("创建订单失败，请稍后再试");
            AppUtils2.handlePermissionResult(textNumOrderDialog.context, rc);
            return;
        }
        CashOrderResponse order = (CashOrderResponse) result.getModel();
        textNumOrderDialog.orderId = order.getCrgid();
        PayLauncher.init(textNumOrderDialog.context);
        if ("1".equals(payType)) {
            PayLauncher.pay(2, order.getOrderstr4alipay());
        } else {
            PayLauncher.pay(1, order.getOrderparams4webchat().toString());
        }
    }
}
