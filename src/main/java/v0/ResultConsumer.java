package v0;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

public final class ResultConsumer implements StatisticsCallback {

    public ResultConsumer() {
    }

    @Override
    public final void apply(Statistics statistics) {
    }
}
