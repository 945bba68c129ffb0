package app.network;

import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import operators.AudioDecodeSource;
import reactive.ObservableEmitter;
import reactive.ObservableSource;

/**
 * Emits no value and completes immediately.
 */
public final class CashOrderSubscriber implements ObservableSource<ResultV2<CashOrderResponse>> {
    public CashOrderSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<CashOrderResponse>> emitter) {
        ((AudioDecodeSource.ResultEmitter) emitter).complete();
    }
}
