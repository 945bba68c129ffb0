/*
 * Works as an FFmpegKit statistics callback and an RxJava error consumer. Each method reads the
 * message or the text form of its argument without keeping or showing it.
 */
package app.callback2;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;
import io.reactivex.functions.Consumer;

public final class NoOpCallback implements StatisticsCallback, Consumer {
    public NoOpCallback() {
    }

    @Override
    public void accept(Object error) {
        ((Throwable) error).getMessage();
    }

    @Override
    public void apply(Statistics info) {
        info.toString();
    }
}
