package com.google.gson.internal;

import io.reactivex.functions.Consumer;

public final class f_2 implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
