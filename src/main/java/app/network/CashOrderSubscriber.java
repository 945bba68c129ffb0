/*
 * Gives an Observable<ResultV2<CashOrderResponse>> source that finishes with no items, so
 * downstream onNext handlers never run for it.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits no value and completes immediately.
 */
public final class CashOrderSubscriber implements ObservableOnSubscribe<ResultV2<CashOrderResponse>> {
    public CashOrderSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<CashOrderResponse>> emitter) {
        // Only completion is signalled; no onNext or onError call comes before it.
        emitter.onComplete();
    }
}
