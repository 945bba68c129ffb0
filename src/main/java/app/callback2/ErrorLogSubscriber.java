/*
 * Serves both as an RxJava error consumer that prints the Throwable's stack trace and as an
 * FFmpegKit log callback that discards each log.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.Log;

public final class ErrorLogSubscriber implements com.arthenica.ffmpegkit.LogCallback, Consumer {
    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public void apply(Log response) {
        response.toString();
    }
}
