/*
 * Serves as an RxJava Consumer for ResultV2 values and as an FFmpegKit log and statistics
 * callback; each method only reads from its argument and keeps no state between calls.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.MakeFragment;
import io.reactivex.functions.Consumer;

public final class ApiResponseHandler implements com.arthenica.ffmpegkit.LogCallback, Consumer, com.arthenica.ffmpegkit.StatisticsCallback {

    @Override
    public void accept(Object data) {
        ResultV2 result = (ResultV2) data;
        if (!TextUtils.isEmpty("" + result.getRc())) {
            result.getRc();
        }
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics info) {
        int position = MakeFragment.currentPosition;
        info.toString();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Log entry) {
        entry.toString();
    }
}
