/*
 * Acts as a sink for three callback types: an RxJava error consumer and the ffmpegkit statistics
 * and log callbacks. Each method only turns its argument into a string and keeps nothing, so
 * nothing is reported anywhere.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.fragment.MakeFragment;
import io.reactivex.functions.Consumer;

public final class DebugLoggingCallback implements com.arthenica.ffmpegkit.StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {
    @Override
    public void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics result) {
        int defaultIndex = TalkDubActivity.DEFAULT_INDEX;
        result.toString();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Log response) {
        int defaultIndex = MakeFragment.DEFAULT_INDEX;
        response.toString();
    }
}
