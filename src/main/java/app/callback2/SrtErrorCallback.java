/*
 * An RxJava error consumer for subtitle extraction. It prints the stack trace, shows an
 * extraction-error toast and dismisses the progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioSrtActivity;
import io.reactivex.functions.Consumer;

public final class SrtErrorCallback implements Consumer {
    public final AudioSrtActivity activity;

    public SrtErrorCallback(AudioSrtActivity audioSrtActivity) {
        this.activity = audioSrtActivity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        this.activity.showToast("提取字幕异常，请稍后再试");
        this.activity.dismissProgressDialog();
    }
}
