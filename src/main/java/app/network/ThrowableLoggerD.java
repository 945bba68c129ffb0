package app.network;

public final class ThrowableLoggerD implements functions.ResultCallback {
    public ThrowableLoggerD() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
