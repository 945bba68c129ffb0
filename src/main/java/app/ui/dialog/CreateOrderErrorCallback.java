package app.ui.dialog;

import com.android.yz.pyy.dialog.TextNumOrderDialog;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class CreateOrderErrorCallback implements Consumer {
    public final TextNumOrderDialog dialog;

    public CreateOrderErrorCallback(TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        if (dialog.progressDialog != null && dialog.progressDialog.isShowing()) {
            dialog.progressDialog.dismiss();
        }
        AppUtils2.showToast("创建订单失败，请稍后再试");
    }
}
