/*
 * Serves as FFmpegKit statistics callback, FFmpegKit log callback and RxJava error consumer in one
 * object, so a single instance can be passed for all three roles.
 */
package app.callback2;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;
import io.reactivex.functions.Consumer;

public final class TalkCallbacks implements StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {
    @Override
    public void apply(Statistics endResult) {
        endResult.toString();
    }

    @Override
    public void apply(Log applyResponse) {
        applyResponse.toString();
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
