package com.google.gson.internal;

import java.util.concurrent.Callable;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class h_2 implements Callable<Throwable>, ObservableOnSubscribe {
    @Override
    public final Throwable call() {
        return new IllegalStateException("did and userId are empty");
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        emitter.onError(call());
    }
}
