/*
 * Serves as an RxJava error consumer that prints the received Throwable's stack trace, and also as
 * an FFmpegKit statistics and log callback whose handlers read a static flag and turn the event
 * into a string.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.fragment.MakeFragment;
import io.reactivex.functions.Consumer;

/**
 * 调试回调实现类
 */
public final class DebugLogCallback implements Consumer, com.arthenica.ffmpegkit.StatisticsCallback, com.arthenica.ffmpegkit.LogCallback {
    /**
     * A consumer value that is not a Throwable makes the cast below throw ClassCastException.
     */
    @Override
    public void accept(Object errorObj) {
        // errorObj 被转型为 Throwable
        ((Throwable) errorObj).printStackTrace();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics result) {
        int flag = TalkMakeActivity.initialFlag;
        result.toString();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Log applyResponse) {
        int flag = MakeFragment.initialFlag;
        applyResponse.toString();
    }
}
