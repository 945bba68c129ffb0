/*
 * Error consumer for RxJava that reads the Throwable's message and stores or rethrows nothing.
 */
package app.network;

import io.reactivex.functions.Consumer;

public final class ThrowableLoggerB implements Consumer {
    public ThrowableLoggerB() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
