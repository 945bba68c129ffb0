/*
 * Fills three callback roles with minimal bodies. As an FFmpegKit log callback it reads the log's
 * string form, and as an RxJava Consumer it reads a Throwable's message. As an
 * ObservableOnSubscribe it completes at once, emitting no items.
 */
package app.callback2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import com.arthenica.ffmpegkit.Log;

public final class LoggingCallback2 implements com.arthenica.ffmpegkit.LogCallback, Consumer, ObservableOnSubscribe {
    public LoggingCallback2() {
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        error.getMessage();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        emitter.onComplete();
    }

    @Override
    public void apply(Log response) {
        response.toString();
    }

    

}
