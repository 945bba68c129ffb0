package app.callback2;

import functions.ResultCallback;
import speech.ApplyResponse;
import speech.ApplyResultCallback;
import speech.DebugCallback;
import speech.EndResult;

public final class TalkLogCallback2 implements DebugCallback, ApplyResultCallback, ResultCallback {

    @Override
    public void onResult(Object throwable) {
        ((Throwable) throwable).getMessage();
    }

    @Override
    public void onProgressEvent(EndResult response) {
        response.toString();
    }

    @Override
    public void onTranscribeEvent(ApplyResponse message) {
        message.toString();
    }
}
