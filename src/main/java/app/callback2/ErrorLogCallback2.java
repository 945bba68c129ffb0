/*
 * Serves as an RxJava error consumer that prints the stack trace of the Throwable it receives, and
 * also implements the FFmpegKit log callback.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.Log;

public final class ErrorLogCallback2 implements Consumer, com.arthenica.ffmpegkit.LogCallback {

    @Override
    public void accept(Object error) {
        ((Throwable)error).printStackTrace();
    }

    @Override
    public void apply(Log response) {
        response.toString();
    }
}
