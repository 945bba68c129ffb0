/*
 * Acts as a ResultV2<WorksResponse> observable source that ends at once with no items, so
 * subscribers see only onComplete.
 */
package app.network;

import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits no value and completes immediately.
 */
public final class WorksResponseSubscriber implements ObservableOnSubscribe<ResultV2<WorksResponse>> {
    public WorksResponseSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<WorksResponse>> emitter) {
        // Nothing is emitted before this completion signal.
        emitter.onComplete();
    }
}
