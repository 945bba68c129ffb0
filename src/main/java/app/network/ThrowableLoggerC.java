package app.network;

public final class ThrowableLoggerC implements functions.ResultCallback {
    public ThrowableLoggerC() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
