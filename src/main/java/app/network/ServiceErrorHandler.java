package app.network;

import app.util2.AppUtils2;

import functions.ResultCallback;

/**
 * 类 描 述：异常处理类
 */
public final class ServiceErrorHandler implements ResultCallback {
    @Override
    public final void onError(Object obj) {
        ((Throwable) obj).getMessage();
        AppUtils2.showToast("服务异常，请稍后再试");
    }
}
