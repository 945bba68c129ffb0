package app.network;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

/**
 * A consumer that shows a toast for errors from requests made through the {@link ApiClient}.
 */
public final class ErrorToastHandler3 implements Consumer {

    public ErrorToastHandler3() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
        // The same fixed message is shown for every error; a non-Throwable fails at the cast
        // first.
        AppUtils2.showToast("服务异常，请稍后再试");
    }
}
