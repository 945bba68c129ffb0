package com.android.yz.pyy.activity;

public final class VipThrowablePrinter implements w9.b_2 {
    @Override
    public final void accept(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
