/*
 * Callbacks used around FFmpegKit sessions and an RxJava error path: the log and statistics
 * handlers produce no visible output, and the Consumer prints the received throwable and shows a
 * toast that deleting failed and should be retried.
 */
package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class TalkMakeDubCallback implements StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {
    @Override
    public void apply(Log applyResponse) {
        int i = TalkDubActivity.DEFAULT_CODE2;
        applyResponse.toString();
    }

    @Override
    public void apply(Statistics endResult) {
        int i = TalkMakeActivity.initialFlag;
        endResult.toString();
    }

    /**
     * obj is cast to Throwable, so anything else passed here throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        AppUtils2.showToast("删除失败，请重试");
    }
}
