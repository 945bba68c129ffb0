package com.android.yz.pyy.activity;

import io.reactivex.functions.Consumer;

public final class OrderQueryRetry implements Consumer {
    public final MyVipActivity activity;

    public OrderQueryRetry(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        activity.queryOrderStatus();
    }
}
