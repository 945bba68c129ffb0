package app.network;

public final class ThrowableLoggerE implements functions.ResultCallback {
    public ThrowableLoggerE() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
