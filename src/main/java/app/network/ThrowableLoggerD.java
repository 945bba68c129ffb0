/*
 * RxJava consumer that casts to Throwable and fetches the message, which is then dropped.
 */
package app.network;

import io.reactivex.functions.Consumer;

public final class ThrowableLoggerD implements Consumer {
    public ThrowableLoggerD() {
    }

    @Override
    public final void accept(Object o) {
        ((Throwable) o).getMessage();
    }
}
