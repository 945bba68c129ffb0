/*
 * Acts as an FFmpeg statistics callback and an RxJava error consumer, and both methods only read
 * values without storing them.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import io.reactivex.functions.Consumer;

public final class TalkMakeCallback implements com.arthenica.ffmpegkit.StatisticsCallback, Consumer {
    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics result) {
        int i = TalkMakeActivity.initialFlag;
        result.toString();
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
