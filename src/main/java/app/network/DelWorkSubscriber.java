package app.network;

import com.android.yz.pyy.bean.v2model.DelWorkResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import operators.AudioDecodeSource;
import reactive.ObservableEmitter;
import reactive.ObservableSource;

/**
 * Emits no value and completes immediately.
 */
public final class DelWorkSubscriber implements ObservableSource<ResultV2<DelWorkResponse>> {
    public DelWorkSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<DelWorkResponse>> emitter) {
        ((AudioDecodeSource.ResultEmitter) emitter).complete();
    }
}
