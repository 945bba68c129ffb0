/*
 * Combines an RxJava error consumer with the ffmpegkit statistics and log callbacks. Errors get
 * their stack trace printed, while FFmpeg statistics and log entries are only turned into strings
 * and not kept.
 */
package app.callback2;

import io.reactivex.functions.Consumer;

public final class LoggingCallback3 implements com.arthenica.ffmpegkit.StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {
    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics result) {
        result.toString();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Log response) {
        response.toString();
    }
}
