/*
 * RxJava consumer that asks the owning TextNumOrderDialog to query its order status each time it
 * receives TRUE.
 */
package com.android.yz.pyy.dialog;

import io.reactivex.functions.Consumer;

public final class TextNumOrderCallback implements Consumer {
    public final TextNumOrderDialog owner;

    public TextNumOrderCallback(TextNumOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        // Unboxing means a null result throws rather than being skipped.
        if ((Boolean) result) {
            TextNumOrderDialog dialog = owner;
            dialog.queryOrderStatus();
        }
    }
}
