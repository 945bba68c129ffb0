/*
 * Acts as an FFmpeg log callback, an FFmpeg statistics callback and an RxJava consumer of ResultV2
 * replies. Each method reads its argument, either the string form of a log or statistics entry or
 * a reply's rc, and then discards it. Nothing changes state or produces output, and an item passed
 * to accept that is not a ResultV2 fails the cast.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class LoggingCallback implements StatisticsCallback, Consumer, com.arthenica.ffmpegkit.LogCallback {

    @Override
    public void apply(Log result) {
        int code = FolderTalkActivity.defaultCode;
        result.toString();
    }

    @Override
    public void apply(Statistics result) {
        result.toString();
    }

    @Override
    public void accept(Object result) {
        ResultV2 resultV2 = (ResultV2) result;
        String str_getData = "" + resultV2.getRc();
        if (!TextUtils.isEmpty(str_getData)) {
            resultV2.getRc();
        }
    }

    public LoggingCallback() {
    }
}
