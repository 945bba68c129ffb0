/*
 * Serves as both an RxJava error consumer and an FFmpegKit statistics callback. Each method only
 * reads a value (the throwable's message or the statistics text) and discards it.
 */
package app.callback3;

import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;
import io.reactivex.functions.Consumer;

public final class SearchLeftErrorHandler implements StatisticsCallback, Consumer {
    @Override
    public void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }

    @Override
    public void apply(Statistics endResult) {
        int i3 = SearchLeftFragment.DEFAULT_INDEX;
        endResult.toString();
    }
}
