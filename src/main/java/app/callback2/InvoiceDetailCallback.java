/*
 * RxJava error consumer for an invoice detail request that shows a failure toast and prints the
 * stack trace. It also implements FFmpegKit log and statistics callbacks that only turn the event
 * into a string.
 */
package app.callback2;

import com.android.yz.pyy.fragment.MakeFragment;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

/**
 * 发票详情回调实现类（获取发票详情）
 */
public final class InvoiceDetailCallback implements Consumer, com.arthenica.ffmpegkit.LogCallback, com.arthenica.ffmpegkit.StatisticsCallback {
    @Override
    public void accept(Object errorObj) {
        // The toast is shown before the trace is printed; a value that is not a Throwable fails
        // this cast first.
        Throwable t = (Throwable) errorObj;
        AppUtils2.showToast("获取发票详情失败");
        t.printStackTrace();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics result) {
        int flag = MakeFragment.initialFlag;
        result.toString();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Log applyResponse) {
        applyResponse.toString();
    }
}
