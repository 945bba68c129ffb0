package app.callback2;

import functions.ResultCallback;
import speech.ApplyResponse;
import speech.ApplyResultCallback;

public final class ErrorLogCallback2 implements ResultCallback, ApplyResultCallback {

    @Override
    public void onResult(Object error) {
        ((Throwable)error).printStackTrace();
    }

    @Override
    public void onTranscribeEvent(ApplyResponse response) {
        response.toString();
    }
}
