package app.callback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 轮询异步任务结果前等待片刻
 */
public final class PollDelaySource implements ObservableOnSubscribe<Boolean> {
    public static final PollDelaySource INSTANCE = new PollDelaySource();

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        Thread.sleep(3000L);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
