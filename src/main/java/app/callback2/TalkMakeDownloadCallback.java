/*
 * Callbacks for TalkMakeActivity's audio handling: the FFmpegKit log and statistics handlers
 * produce no output, while the Consumer prints the received throwable and shows a toast that the
 * download failed and the audio should be picked again.
 */
package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.TalkMakeActivity;
import io.reactivex.functions.Consumer;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

public final class TalkMakeDownloadCallback implements StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {
    @Override
    public void apply(Log applyResponse) {
        int i = TalkMakeActivity.initialFlag;
        applyResponse.toString();
    }

    @Override
    public void apply(Statistics endResult) {
        endResult.toString();
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        AppUtils2.showToast("下载失败，请重新选择该音频");
    }
}
