/*
 * Implements two callbacks. As an FFmpeg log callback it calls toString on each entry and drops
 * the result. As an Rx consumer it prints the throwable's stack trace.
 */
package app.callback2;

import com.arthenica.ffmpegkit.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogCallback implements com.arthenica.ffmpegkit.LogCallback, Consumer {

    @Override
    public void apply(Log applyResponse) {
        applyResponse.toString();
    }

    @Override
    public void accept(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
