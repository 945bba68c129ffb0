package callback;

import com.android.yz.pyy.activity.UpgradeVipActivity;

import io.reactivex.functions.Consumer;

public final class UpgradeVipErrorCallback implements Consumer {
    public final UpgradeVipActivity activity;
    public final int kind;

    public UpgradeVipErrorCallback(UpgradeVipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        activity.dismissLoading();
        activity.showToast("创建订单失败，请稍后再试");
    }
}
