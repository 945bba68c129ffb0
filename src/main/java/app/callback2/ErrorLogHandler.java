/*
 * Acts as an FFmpegKit statistics callback and an RxJava Consumer for errors; the consumer casts
 * its argument to Throwable, so it accepts only throwables, and neither method keeps state.
 */
package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;
import io.reactivex.functions.Consumer;

public final class ErrorLogHandler implements com.arthenica.ffmpegkit.StatisticsCallback, Consumer {
    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics info) {
        int position = DialogueDetailsActivity.DEFAULT_POSITION;
        info.toString();
    }

    @Override
    public void accept(Object th) {
        ((Throwable) th).getMessage();
    }
}
