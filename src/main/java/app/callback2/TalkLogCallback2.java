/*
 * One object serves as an FFmpegKit statistics callback, an FFmpegKit log callback and an RxJava
 * consumer of a Throwable; each method only reads its input and changes no state.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class TalkLogCallback2 implements StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {

    @Override
    public void accept(Object throwable) {
        ((Throwable) throwable).getMessage();
    }

    @Override
    public void apply(Statistics response) {
        response.toString();
    }

    @Override
    public void apply(Log message) {
        message.toString();
    }
}
