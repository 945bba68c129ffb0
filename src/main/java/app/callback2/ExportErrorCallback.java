/*
 * RxJava error consumer for audio export in AudioChangeActivity: it prints the stack trace, shows
 * a failure toast and dismisses the progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioChangeActivity;
import io.reactivex.functions.Consumer;

/**
 * 音频导出失败回调
 */
public final class ExportErrorCallback implements Consumer {
    public final AudioChangeActivity activity;

    public ExportErrorCallback(AudioChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object errorObj) {
        // Input that is not a Throwable throws ClassCastException before any UI feedback.
        Throwable th = (Throwable) errorObj;
        th.printStackTrace();
        this.activity.showToast("导出失败，请稍后再试");
        this.activity.dismissProgressDialog();
    }
}
