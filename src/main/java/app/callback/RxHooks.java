package app.callback;

import io.reactivex.functions.Consumer;

/**
 * 真人配音页示例请求出错时记录错误
 */
public final class RxHooks implements Consumer<Object> {
    public static final RxHooks LIVE_SAMPLES = new RxHooks();

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
    }
}
