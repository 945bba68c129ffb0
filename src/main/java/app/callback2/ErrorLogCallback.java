package app.callback2;

import task.ApplyResponse;
import task.ApplyResultCallback;

import consumer.ResultCallback;

public final class ErrorLogCallback implements ApplyResultCallback, ResultCallback {

    @Override
    public void onStatus(ApplyResponse applyResponse) {
        applyResponse.toString();
    }

    @Override
    public void onResult(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
