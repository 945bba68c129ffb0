package app.callback;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

/**
 * 请求出错时记录错误；toast 实例同时提示用户
 */
public final class ErrorCallback implements Consumer<Object>, io.reactivex.ObservableOnSubscribe<Boolean> {
    public static final ErrorCallback INSTANCE = new ErrorCallback();
    public static final ErrorCallback instance = new ErrorCallback();
    public static final ErrorCallback DEFAULT = new ErrorCallback();
    public static final ErrorCallback silent = new ErrorCallback();
    public static final ErrorCallback toast = new ErrorCallback(true);
    public static final ErrorCallback INCOME_DETAIL_ERROR = new ErrorCallback();
    public static final ErrorCallback USER_INFO_ERROR = new ErrorCallback();
    public static final ErrorCallback reportListError = new ErrorCallback();
    public static final ErrorCallback BALANCE_ERROR = new ErrorCallback();
    public static final ErrorCallback RECORDS_ERROR = new ErrorCallback();

    public final boolean showToast;

    public ErrorCallback() {
        this(false);
    }

    public ErrorCallback(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
        if (showToast) {
            AppUtils2.showToast("请求失败，请稍后再试");
        }
    }

    // 轮询前等待片刻
    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Boolean> emitter) throws Exception {
        Thread.sleep(3000L);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
