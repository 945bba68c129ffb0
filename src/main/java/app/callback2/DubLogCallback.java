/*
 * Serves as both an FFmpeg statistics callback and an RxJava consumer. Each method only reads its
 * argument, as a string form or an error message, and stores or shows nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;
import io.reactivex.functions.Consumer;

public final class DubLogCallback implements StatisticsCallback, Consumer {

    @Override
    public void apply(Statistics result) {
        int i = TalkDubActivity.DEFAULT_FLAG;
        result.toString();
    }

    @Override
    public void accept(Object result) {
        ((Throwable) result).getMessage();
    }
}
