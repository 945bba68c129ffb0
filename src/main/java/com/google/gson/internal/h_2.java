package com.google.gson.internal;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Throwable> {
    @Override
    public final Throwable call() {
        return new IllegalStateException("did and userId are empty");
    }
}
