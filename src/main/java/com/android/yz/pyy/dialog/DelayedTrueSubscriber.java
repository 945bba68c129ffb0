/*
 * Source for an RxJava Observable that blocks the subscribing thread for one second, then emits a
 * single TRUE and never completes.
 */
package com.android.yz.pyy.dialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DelayedTrueSubscriber implements ObservableOnSubscribe<Boolean> {
    public DelayedTrueSubscriber() {
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> enter) {
        try {
            Thread.sleep(1000L);
            enter.onNext(Boolean.TRUE);
        } catch (InterruptedException ignore) {
            ignore.printStackTrace();
        }
    }
}
