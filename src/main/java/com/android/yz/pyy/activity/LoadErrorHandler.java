package com.android.yz.pyy.activity;

import functions.ResultCallback;
import app.util2.AppUtils2;

public final class LoadErrorHandler implements ResultCallback<Throwable> {
    @Override
    public final void accept(final Throwable e) {
        AppUtils2.showToast("获取订单失败");
        e.printStackTrace();
    }
}
