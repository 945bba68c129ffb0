/*
 * RxJava error Consumer that only calls getMessage after casting to Throwable.
 */
package app.network;

import io.reactivex.functions.Consumer;

/**
 * 类 描 述：接口请求时异常处理类
 */
public final class ThrowableLogHandlerF implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
