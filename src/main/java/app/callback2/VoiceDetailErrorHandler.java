/*
 * RxJava error consumer for the voice detail screen, with kind choosing the message. Kind 0
 * reports a failed subtitle extraction, and any other kind reports a failed SRT download along
 * with the error message. Both paths print the stack trace and close the progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.base.BaseActivity;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class VoiceDetailErrorHandler implements Consumer {

    /**
     * 0 selects subtitle extraction errors; anything else selects SRT download errors.
     */
    public final int kind;
    public final VoiceDetailActivity activity;

    public VoiceDetailErrorHandler(VoiceDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                BaseActivity subtitleActivity = this.activity;
                Throwable subtitleError = (Throwable) value;
                int subtitleFlag = VoiceDetailActivity.initialFlag;
                subtitleActivity.dismissProgressDialog();
                subtitleError.printStackTrace();
                subtitleActivity.showToast("提取字幕失败！");
                return;
            default:
                BaseActivity srtActivity = this.activity;
                Throwable srtError = (Throwable) value;
                int srtFlag = VoiceDetailActivity.initialFlag;
                Objects.requireNonNull(srtActivity);
                srtError.printStackTrace();
                srtActivity.dismissProgressDialog();
                // If getMessage returns null, string concatenation appends the word null to the
                // toast.
                srtActivity.showToast("下载srt失败："+srtError.getMessage());
        }
    }
}
