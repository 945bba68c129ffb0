package app.callback;

import io.reactivex.functions.Consumer;

/**
 * 真人配音页请求出错时只记录错误
 */
public final class RxCallbacks implements Consumer<Object> {
    public static final RxCallbacks LIVE_TAGS_ERROR = new RxCallbacks();
    public static final RxCallbacks LIVE_SAMPLES_ERROR = new RxCallbacks();
    public static final RxCallbacks BANNER_INFO = new RxCallbacks();

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
    }
}
