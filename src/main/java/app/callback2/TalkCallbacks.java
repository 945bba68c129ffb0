package app.callback2;

import task.ApplyResponse;
import task.ApplyResultCallback;
import task.DebugCallback;
import task.EndResult;
import consumer.ResultCallback;

public final class TalkCallbacks implements DebugCallback, ApplyResultCallback, ResultCallback {
    @Override
    public void onEnd(EndResult endResult) {
        endResult.toString();
    }

    @Override
    public void onApply(ApplyResponse applyResponse) {
        applyResponse.toString();
    }

    @Override
    public void onResult(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
