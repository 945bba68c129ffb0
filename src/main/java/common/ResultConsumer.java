package common;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer, LogCallback {

    public ResultConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
    }

    @Override
    public final void apply(Log log) {
    }
}
