package payload;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

/**
 * FFmpeg 日志/进度回调: 这些任务不关心输出, 忽略即可
 */
public final class EmptyPayload implements LogCallback, StatisticsCallback {

    @Override
    public final void apply(Log log) {
    }

    @Override
    public final void apply(Statistics statistics) {
    }
}
