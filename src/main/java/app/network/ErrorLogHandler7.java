package app.network;

import io.reactivex.functions.Consumer;

/**
 * A consumer that discards errors from requests made through the {@link ApiClient}.
 */
public final class ErrorLogHandler7 implements Consumer {

    public ErrorLogHandler7() {
    }

    /**
     * Swallows the error; a non-Throwable argument throws ClassCastException instead.
     */
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
