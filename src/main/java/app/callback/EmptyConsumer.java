package app.callback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * 空回调：忽略结果与错误；作为数据源时等待一个轮询间隔后发出一次（未登录时直接结束）
 */
public enum EmptyConsumer implements Consumer<Object>, ObservableOnSubscribe<Object> {
    INSTANCE, NOT_LOGGED_IN, IGNORE_ERROR;

    @Override
    public void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).getMessage();
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        if (this != NOT_LOGGED_IN) {
            Thread.sleep(2000L);
            emitter.onNext(this);
        }
        emitter.onComplete();
    }
}
