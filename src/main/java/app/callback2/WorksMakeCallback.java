/*
 * Callbacks used by WorksMakeFragment's work: the FFmpegKit statistics handler has no visible
 * effect, and the RxJava Consumer only prints the stack trace of the throwable it receives.
 */
package app.callback2;

import com.android.yz.pyy.fragment.WorksMakeFragment;
import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class WorksMakeCallback implements Consumer, StatisticsCallback {
    @Override
    public void apply(Statistics endResult) {
        int i = WorksMakeFragment.defaultCode;
        endResult.toString();
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
