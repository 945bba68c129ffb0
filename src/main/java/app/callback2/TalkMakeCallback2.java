/*
 * Error consumer that prints the Throwable's stack trace; as an FFmpeg statistics and log callback
 * it has no effect.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

/**
 * 出错时只打印异常的回调，其余事件不做处理。
 */
public final class TalkMakeCallback2 implements Consumer, com.arthenica.ffmpegkit.LogCallback, StatisticsCallback {

    @Override
    public void accept(Object result) {
        ((Throwable) result).printStackTrace();
    }

    @Override
    public void apply(Statistics data) {
        // The string is built and discarded, so no state changes.
        data.toString();
    }

    @Override
    public void apply(Log data) {
        data.toString();
    }
}
