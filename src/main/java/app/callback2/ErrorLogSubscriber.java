package app.callback2;

import app.function.ResultCallback;
import app.task.ApplyResponse;
import app.task.ApplyResultCallback;

public final class ErrorLogSubscriber implements ApplyResultCallback, ResultCallback {
    @Override
    public void onResult(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public void onNext(ApplyResponse response) {
        response.toString();
    }
}
