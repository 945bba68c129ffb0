package handler;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer, LogCallback, StatisticsCallback {

    public ErrorHandler() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public final void apply(Log log) {
    }

    @Override
    public final void apply(Statistics statistics) {
    }
}
