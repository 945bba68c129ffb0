package app.network;

public final class ThrowableLoggerA implements functions.ResultCallback {
    public ThrowableLoggerA() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
