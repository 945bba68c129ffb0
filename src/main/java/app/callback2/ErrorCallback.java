package app.callback2;

import com.android.yz.pyy.base.BaseActivity;

import io.reactivex.functions.Consumer;

public final class ErrorCallback implements Consumer {
    public final BaseActivity activity;
    public final int kind;

    public ErrorCallback() {
        this(null, 0);
    }

    public ErrorCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        if (activity != null) {
            activity.dismissProgressDialog();
            activity.showToast("请求失败，请稍后再试");
        }
    }
}
