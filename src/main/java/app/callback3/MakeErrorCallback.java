/*
 * Acts as both an FFmpegKit statistics callback and an RxJava error consumer; each handler turns
 * its argument into text and discards it.
 */
package app.callback3;

import io.reactivex.functions.Consumer;

/**
 * 制作页回调
 * 结果和异常均不做处理
 */
public final class MakeErrorCallback
        implements com.arthenica.ffmpegkit.StatisticsCallback, Consumer {
    public MakeErrorCallback() {}

    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics endResult) {
        endResult.toString();
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
