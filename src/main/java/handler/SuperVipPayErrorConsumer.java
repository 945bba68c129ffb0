package handler;

import com.android.yz.pyy.fragment.SuperVipFragment;

import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

public final class SuperVipPayErrorConsumer implements Consumer {
    public final SuperVipFragment fragment;
    public final int kind;

    public SuperVipPayErrorConsumer(SuperVipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        LoadingDialog.dismiss();
        this.fragment.showToast("创建订单失败，请稍后再试");
    }
}
