/*
 * Emits a single true after blocking the subscribing thread for one second, and never calls
 * onComplete; if the sleep is interrupted, nothing is emitted.
 */
package com.android.yz.pyy.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DelayedTrueSource implements ObservableOnSubscribe<Boolean> {
    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        try {
            Thread.sleep(1000);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
