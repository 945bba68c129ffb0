package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.fragment.SearchRightFragment;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

import io.reactivex.functions.Consumer;

/**
 * Acts as an FFmpegKit statistics and log callback and as an Rx consumer. accept expects a
 * Throwable, and any other item fails on the cast.
 */
public final class LogCallback implements StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {

    @Override
    public void accept(Object t) {
        ((Throwable) t).getMessage();
    }

    @Override
    public void apply(Statistics endResult) {
        int initialFlag = TalkMakeActivity.initialFlag;
        endResult.toString();
    }

    @Override
    public void apply(Log applyResponse) {
        int value = SearchRightFragment.initialFlag;
        applyResponse.toString();
    }
}
