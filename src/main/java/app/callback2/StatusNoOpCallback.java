/*
 * Accepts FFmpegKit log entries and RxJava errors, and only reads their text or message without
 * storing it.
 */
package app.callback2;

import com.arthenica.ffmpegkit.Log;
import io.reactivex.functions.Consumer;

public final class StatusNoOpCallback implements com.arthenica.ffmpegkit.LogCallback, Consumer {

    @Override
    public void accept(Object error) {
        ((Throwable) error).getMessage();
    }

    @Override
    public void apply(Log status) {
        status.toString();
    }
}
