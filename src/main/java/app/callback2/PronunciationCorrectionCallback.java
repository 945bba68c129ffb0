/*
 * Error consumer for PronunciationCorrectionActivity: it prints the failure, shows it as a toast
 * and closes the progress dialog.
 */
package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.PronunciationCorrectionActivity;
import io.reactivex.functions.Consumer;

public final class PronunciationCorrectionCallback implements Consumer {
    public final PronunciationCorrectionActivity activity;

    public PronunciationCorrectionCallback(PronunciationCorrectionActivity pronunciationCorrectionActivity) {
        this.activity = pronunciationCorrectionActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        // toString includes the exception class, so the toast still shows the type when the
        // message is null.
        AppUtils2.showToast(th.toString());
        this.activity.dismissProgressDialog();
    }
}
