package app.callback2;

import com.android.yz.pyy.activity.PronunciationCorrectionActivity;

import app.util2.AppUtils2;

public final class PronunciationErrorHandler implements na.b_2 {

    public final PronunciationCorrectionActivity activity;

    public PronunciationErrorHandler(PronunciationCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object value) {
        Throwable error = (Throwable) value;
        error.printStackTrace();
        AppUtils2.showToast(error.toString());
        activity.dismissProgressDialog();
    }
}
