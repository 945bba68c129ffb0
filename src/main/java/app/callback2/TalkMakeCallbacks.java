package app.callback2;

import task.ApplyResultCallback;
import task.ApplyResponse;
import task.DebugCallback;
import task.EndResult;
import consumer.ResultCallback;

public final class TalkMakeCallbacks implements ApplyResultCallback, DebugCallback, ResultCallback {
    @Override
    public void onApply(ApplyResponse applyResponse) {
        applyResponse.toString();
    }

    @Override
    public void onEnd(EndResult endResult) {
        endResult.toString();
    }

    @Override
    public void onResult(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
