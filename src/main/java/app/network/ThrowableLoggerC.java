/*
 * Consumer that treats its input as a Throwable and reads its message without using it.
 */
package app.network;

import io.reactivex.functions.Consumer;

public final class ThrowableLoggerC implements Consumer {
    public ThrowableLoggerC() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
