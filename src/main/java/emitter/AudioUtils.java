package emitter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 轮询字幕提取结果前等待片刻
 */
public final class AudioUtils implements ObservableOnSubscribe<Boolean> {

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        Thread.sleep(3000L);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
