package listener;

import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.SuperVipFragment;

import app.util2.AppUtils2;
import loading.LoadingDialog;
import pay.PayLauncher;
import io.reactivex.functions.Consumer;

public final class SuperVipPayConsumer implements Consumer {
    public final SuperVipFragment fragment;
    public final int kind;

    public SuperVipPayConsumer(SuperVipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        SuperVipFragment superVipFragment = this.fragment;
        ResultV2 result = (ResultV2) obj;
        LoadingDialog.dismiss();
        int rc = result.getRc();
        if (rc != 0 || result.getModel() == null) {
            AppUtils2.handlePermissionResult(superVipFragment.activity, rc);
            return;
        }
        CashOrderResponse order = (CashOrderResponse) result.getModel();
        superVipFragment.orderId = order.getCrgid();
        PayLauncher.init(superVipFragment.activity);
        if ("1".equals(superVipFragment.payWay)) {
            PayLauncher.pay(2, order.getOrderstr4alipay());
        } else if ("2".equals(superVipFragment.payWay)) {
            PayLauncher.pay(1, order.getOrderparams4webchat().toString());
        }
    }
}
