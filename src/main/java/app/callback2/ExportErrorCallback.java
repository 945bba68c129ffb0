package app.callback2;

import com.android.yz.pyy.activity.AudioChangeActivity;

/**
 * 音频导出失败回调
 */
public final class ExportErrorCallback implements na.b_2 {
    public final AudioChangeActivity activity;

    public ExportErrorCallback(AudioChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object errorObj) {
        Throwable th = (Throwable) errorObj;
        th.printStackTrace();
        this.activity.showToast("导出失败，请稍后再试");
        this.activity.dismissProgressDialog();
    }
}
