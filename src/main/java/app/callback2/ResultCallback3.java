/*
 * Serves as an FFmpegKit log and statistics callback and as an RxJava consumer. Each method reads
 * from its argument and discards the result, so the caller sees no effect.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;
import io.reactivex.functions.Consumer;

public final class ResultCallback3 implements StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {
    public ResultCallback3() {
    }

    @Override
    public void apply(Log result) {
        result.toString();
    }

    @Override
    public void accept(Object error) {
        // The consumer side expects a ResultV2, and any other type fails this cast.
        ResultV2 jsonResult = (ResultV2) error;
        if (!TextUtils.isEmpty("" + jsonResult.getRc())) {
            jsonResult.getRc();
        }
    }

    @Override
    public void apply(Statistics info) {
        info.toString();
    }
}
