/*
 * Implements an RxJava Consumer for errors and an FFmpegKit StatisticsCallback in one object; each
 * method only reads from its argument, so neither touches the UI or any shared state.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

/**
 * TalkMakeActivity 错误回调
 */
public final class TalkMakeErrorCallback implements StatisticsCallback, Consumer {
    /**
     * 错误回调，只读取异常信息
     */
    @Override
    public void accept(Object error) {
        ((Throwable) error).getMessage(); // 结果未使用
    }
    
    /**
     * 合成结束回调
     */
    @Override
    public void apply(Statistics result) {
        result.toString(); // 结果未使用
    }
}
