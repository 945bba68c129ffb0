/*
 * Casts each received value to Throwable and prints its stack trace to standard error.
 */
package com.android.yz.pyy.activity;

import io.reactivex.functions.Consumer;

public final class VipThrowablePrinter implements Consumer {
    @Override
    public final void accept(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
