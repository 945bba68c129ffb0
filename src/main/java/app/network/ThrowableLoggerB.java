package app.network;

public final class ThrowableLoggerB implements functions.ResultCallback {
    public ThrowableLoggerB() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
