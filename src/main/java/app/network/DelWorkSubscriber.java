/*
 * Gives an Observable<ResultV2<DelWorkResponse>> source that ends without emitting, so a
 * subscriber sees only onComplete.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.DelWorkResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits no value and completes immediately.
 */
public final class DelWorkSubscriber implements ObservableOnSubscribe<ResultV2<DelWorkResponse>> {
    public DelWorkSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<DelWorkResponse>> emitter) {
        // Signals completion immediately with nothing emitted first, and each subscription behaves
        // the same way.
        emitter.onComplete();
    }
}
