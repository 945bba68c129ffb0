package app.callback2;

import app.rx.functions.ResultCallback;

public final class ErrorPrintCallback implements ResultCallback {
    @Override
    public final void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
