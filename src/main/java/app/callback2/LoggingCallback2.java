package app.callback2;

import ja.ObservableEmitter;
import ja.ObservableSource;
import na.ResultCallback;
import ta.AudioDecodeSource;
import z2.ApplyResponse;
import z2.ApplyResultCallback;

public final class LoggingCallback2 implements ApplyResultCallback, ResultCallback, ObservableSource {
    public LoggingCallback2() {
    }

    @Override
    public void onResult(Object o) {
        Throwable error = (Throwable) o;
        error.getMessage();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ((AudioDecodeSource.ResultEmitter) emitter).complete();
    }

    @Override
    public void onApply(ApplyResponse response) {
        response.toString();
    }

    

}
