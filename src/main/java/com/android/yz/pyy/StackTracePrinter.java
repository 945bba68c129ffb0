/*
 * RxJava consumer that casts each received object to Throwable and prints its stack trace.
 */
package com.android.yz.pyy;

import io.reactivex.functions.Consumer;

public final class StackTracePrinter implements Consumer {
    @Override
    public final void accept(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
