/*
 * RxJava error consumer for the pronunciation correction screen. It prints the Throwable's stack
 * trace, shows its toString text (class name plus any message) as a toast, and then closes the
 * progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.PronunciationCorrectionActivity;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class PronunciationErrorHandler implements Consumer {

    public final PronunciationCorrectionActivity activity;

    public PronunciationErrorHandler(PronunciationCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        error.printStackTrace();
        AppUtils2.showToast(error.toString());
        activity.dismissProgressDialog();
    }
}
