package fallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 没有设备ID时不提交请求, 直接结束
 */
public final class EmptyResultSupplier implements ObservableOnSubscribe<Object> {

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onComplete();
    }
}
