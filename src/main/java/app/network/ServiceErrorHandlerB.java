/*
 * RxJava error Consumer that casts the input to Throwable, reads its message, and always shows one
 * fixed toast.
 */
package app.network;

import app.util2.AppUtils2;

import io.reactivex.functions.Consumer;

/**
 * 类 描 述：异常处理类
 */
public final class ServiceErrorHandlerB implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
        AppUtils2.showToast("服务异常，请稍后再试");
    }
}
