package app.callback2;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import io.reactivex.functions.Consumer;

public final class ExtractCallback implements Consumer, StatisticsCallback {

    public ExtractCallback() {
    }

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
    }

    @Override
    public final void apply(Statistics statistics) {
    }
}
