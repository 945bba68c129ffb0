package handler;

import com.android.yz.pyy.activity.PopularizeActivity;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class ActivityErrorConsumer implements Consumer {
    public final PopularizeActivity activity;
    public final int kind;

    public ActivityErrorConsumer(PopularizeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        activity.hideLoading();
        AppUtils2.showToast("分享失败，请稍后再试");
    }
}
