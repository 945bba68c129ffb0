package session;

import errors.NotLoggedInException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 本地没有用户ID时下单请求直接失败
 */
public final class NotLoggedInSource implements SingleOnSubscribe<Object> {

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) {
        emitter.onError(new NotLoggedInException());
    }
}
