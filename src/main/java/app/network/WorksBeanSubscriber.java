/*
 * Acts as a ResultV2<WorksBean> observable source that emits nothing, so subscribers get
 * onComplete alone.
 */
package app.network;

import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits no value and completes immediately.
 */
public final class WorksBeanSubscriber implements ObservableOnSubscribe<ResultV2<WorksBean>> {
    public WorksBeanSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<WorksBean>> emitter) {
        // Completion is the only signal sent on each subscription.
        emitter.onComplete();
    }
}
