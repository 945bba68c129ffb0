/*
 * For each emitted item, casts it to Boolean and calls queryOrder on the activity only when it is
 * true. A null or non-Boolean item throws.
 */
package com.android.yz.pyy.activity;

import io.reactivex.functions.Consumer;

public final class PayLiveResultListener implements Consumer {
    public final PayLiveActivity callback;

    @Override
    public final void accept(Object result) {
        if ((Boolean) result) {
            callback.queryOrder();
        }
    }

    public PayLiveResultListener(PayLiveActivity callback) {
        this.callback = callback;
    }
}
