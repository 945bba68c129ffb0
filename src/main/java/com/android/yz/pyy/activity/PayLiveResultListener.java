package com.android.yz.pyy.activity;

public final class PayLiveResultListener implements na.b_2 {
    public final PayLiveActivity.PayLiveCallback callback;

    @Override
    public final void c(Object result) {
        if ((Boolean) result) {
            callback.activity.queryOrder();
        }
    }

    public PayLiveResultListener(PayLiveActivity.PayLiveCallback callback) {
        this.callback = callback;
    }
}
