/*
 * RxJava error consumer: it casts the value to Throwable and reads its message, keeping nothing.
 */
package app.network;

import io.reactivex.functions.Consumer;

public final class ThrowableLoggerA implements Consumer {
    public ThrowableLoggerA() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
