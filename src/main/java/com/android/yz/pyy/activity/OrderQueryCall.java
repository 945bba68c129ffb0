package com.android.yz.pyy.activity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 订单还在处理中时, 等待片刻再查询
 */
public final class OrderQueryCall implements SingleOnSubscribe<Boolean> {

    @Override
    public final void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        Thread.sleep(1000L);
        emitter.onSuccess(Boolean.TRUE);
    }
}
