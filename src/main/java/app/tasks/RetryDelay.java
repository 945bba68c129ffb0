package app.tasks;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 轮询异步任务结果前等待片刻
 */
public final class RetryDelay implements ObservableOnSubscribe<Boolean> {
    public static final RetryDelay DEFAULT = new RetryDelay();

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        Thread.sleep(3000L);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
