package app.network;

public final class ThrowableLoggerF implements functions.ResultCallback {
    public ThrowableLoggerF() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
