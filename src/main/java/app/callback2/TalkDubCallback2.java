/*
 * Accepts a ResultV2, FFmpeg statistics and FFmpeg log lines without changing any state. Each
 * method only reads or converts its input and drops the value.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

/**
 * TalkDubActivity 中使用的回调：结果与事件均不做处理。
 */
public final class TalkDubCallback2 implements Consumer, StatisticsCallback, com.arthenica.ffmpegkit.LogCallback {

    @Override
    public void accept(Object result) {
        // Because of this cast, a value of any other type, such as a Throwable, throws
        // ClassCastException here.
        ResultV2 resultV2 = (ResultV2) result;
        String msg = "" + resultV2.getRc();
        if (!TextUtils.isEmpty(msg)) {
            resultV2.getRc();
        }
    }

    @Override
    public void apply(Statistics data) {
        data.toString();
    }

    @Override
    public void apply(Log data) {
        data.toString();
    }
}
