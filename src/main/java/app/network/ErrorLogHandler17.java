package app.network;

/**
 * A consumer that discards errors from requests made through the {@link ApiClient}.
 */
public final class ErrorLogHandler17 implements functions.ResultCallback {

    public ErrorLogHandler17() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
