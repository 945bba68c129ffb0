/*
 * Serves as both an RxJava error consumer and an FFmpegKit StatisticsCallback for the talk page.
 * accept shows the same service-error toast for every Throwable. apply only turns the Statistics
 * into a string.
 */
package app.callback3;

import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

/**
 * 语音对话服务异常处理，统一提示"服务异常，请稍后再试"
 */
public final class ServiceErrorHandler implements StatisticsCallback, Consumer {
    @Override public final void accept(Object param1) { String msg = ((Throwable) param1).getMessage();
        AppUtils2.showToast("服务异常，请稍后再试"); }
    @Override public final void apply(Statistics param1) { int flag = WorksTalkFragment.zeroCode;
        String ctx = param1.toString(); }
}
