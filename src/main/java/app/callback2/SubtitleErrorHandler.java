/*
 * An RxJava error consumer bound to one VideoSrtActivity. It casts its item to Throwable, so it
 * must be used only as an onError consumer.
 */
package app.callback2;

import com.android.yz.pyy.activity.VideoSrtActivity;
import io.reactivex.functions.Consumer;

/**
 * 提取字幕失败回调：打印异常、提示并关闭进度条
 */
public final class SubtitleErrorHandler implements Consumer {

    public final VideoSrtActivity activity;

    @Override
    public final void accept(Object result) {
        ((Throwable) result).printStackTrace();
        activity.showToast("提取字幕异常，请稍后再试");
        activity.dismissProgressDialog();
    }

    public SubtitleErrorHandler(VideoSrtActivity activity) {
        this.activity = activity;
    }
}
