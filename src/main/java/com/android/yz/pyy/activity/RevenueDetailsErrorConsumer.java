/*
 * Prints the received error's stack trace; passing anything other than a Throwable fails the cast.
 */
package com.android.yz.pyy.activity;

import io.reactivex.functions.Consumer;

public final class RevenueDetailsErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
