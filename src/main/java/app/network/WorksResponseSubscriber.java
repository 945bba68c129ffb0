package app.network;

import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import operators.AudioDecodeSource;
import reactive.ObservableEmitter;
import reactive.ObservableSource;

/**
 * Emits no value and completes immediately.
 */
public final class WorksResponseSubscriber implements ObservableSource<ResultV2<WorksResponse>> {
    public WorksResponseSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<WorksResponse>> emitter) {
        ((AudioDecodeSource.ResultEmitter) emitter).complete();
    }
}
