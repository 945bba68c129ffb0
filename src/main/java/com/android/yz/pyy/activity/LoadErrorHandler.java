/*
 * Reports a failed record load with a fixed toast and prints the throwable's stack trace.
 */
package com.android.yz.pyy.activity;

import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;

public final class LoadErrorHandler implements Consumer<Throwable> {
    @Override
    public final void accept(final Throwable e) {
        AppUtils2.showToast("获取订单失败");
        e.printStackTrace();
    }
}
