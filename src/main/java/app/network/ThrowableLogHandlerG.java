package app.network;

import functions.ResultCallback;

/**
 * 类 描 述：接口请求时异常处理类
 */
public final class ThrowableLogHandlerG implements ResultCallback {
    @Override
    public final void onError(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
