/*
 * Error handler for an RxJava subscription that ignores the throwable and shows a fixed failure
 * toast.
 */
package com.android.yz.pyy.activity;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SendErrorCallback implements Consumer {
    @Override
    public final void accept(Object throwable) {
        AppUtils2.showToast("访问失败");
    }
}
