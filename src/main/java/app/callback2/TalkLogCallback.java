/*
 * Combines an RxJava error consumer that reads the Throwable's message with FFmpegKit statistics
 * and log callbacks that read a static flag and turn the event into a string. None of the handlers
 * stores or shows anything.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import io.reactivex.functions.Consumer;

/**
 * 对话配音回调实现
 */
public final class TalkLogCallback implements com.arthenica.ffmpegkit.StatisticsCallback, com.arthenica.ffmpegkit.LogCallback, Consumer {
    /**
     * A value that is not a Throwable throws ClassCastException.
     */
    @Override
    public void accept(Object errorObj) {
        ((Throwable) errorObj).getMessage();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Statistics result) {
        int flag = FolderTalkActivity.defaultCode;
        result.toString();
    }

    @Override
    public void apply(com.arthenica.ffmpegkit.Log applyResponse) {
        int flag = TalkDubActivity.initialFlag;
        applyResponse.toString();
    }
}
