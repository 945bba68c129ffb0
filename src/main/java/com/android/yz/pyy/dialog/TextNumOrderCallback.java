package com.android.yz.pyy.dialog;

import functions.Consumer;

public final class TextNumOrderCallback implements Consumer {
    public final TextNumOrderDialog.OrderListener owner;

    public TextNumOrderCallback(TextNumOrderDialog.OrderListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        if ((Boolean) result) {
            TextNumOrderDialog dialog = owner.dialog;
            dialog.queryOrderStatus();
        }
    }
}
