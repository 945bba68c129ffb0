/*
 * RxJava error consumer: prints the received Throwable's stack trace and does nothing else.
 */
package app.callback2;

import io.reactivex.functions.Consumer;

public final class ErrorPrintCallback implements Consumer {
    @Override
    public final void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
