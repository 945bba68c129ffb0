/*
 * Handles an RxJava error by reading the Throwable's message; the result is not kept.
 */
package app.network;

import io.reactivex.functions.Consumer;

public final class ThrowableLoggerE implements Consumer {
    public ThrowableLoggerE() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
