package app.network;

import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import operators.AudioDecodeSource;
import reactive.ObservableEmitter;
import reactive.ObservableSource;

/**
 * Emits no value and completes immediately.
 */
public final class WorksBeanSubscriber implements ObservableSource<ResultV2<WorksBean>> {
    public WorksBeanSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<WorksBean>> emitter) {
        ((AudioDecodeSource.ResultEmitter) emitter).complete();
    }
}
