package tasks;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 轮询异步任务结果前等待片刻
 */
public final class PollDelay implements ObservableOnSubscribe<Boolean> {
    public static final PollDelay INSTANCE = new PollDelay();

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        Thread.sleep(3000L);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
