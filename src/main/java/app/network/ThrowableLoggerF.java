/*
 * Error consumer that casts its input to Throwable and reads getMessage, keeping nothing.
 */
package app.network;

import io.reactivex.functions.Consumer;

public final class ThrowableLoggerF implements Consumer {
    public ThrowableLoggerF() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
