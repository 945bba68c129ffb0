package activitycallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 未登录时注销请求不发出, 直接结束
 */
public final class MissingUserError implements ObservableOnSubscribe<Object> {

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onComplete();
    }
}
