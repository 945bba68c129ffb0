package app.network;

/**
 * A consumer that discards errors from requests made through the {@link ApiClient}.
 */
public final class ErrorLogHandler9 implements functions.ResultCallback {

    public ErrorLogHandler9() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
