package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.PronunciationCorrectionActivity;
import functions.ResultCallback;

public final class PronunciationCorrectionCallback implements ResultCallback {
    public final PronunciationCorrectionActivity activity;

    public PronunciationCorrectionCallback(PronunciationCorrectionActivity pronunciationCorrectionActivity) {
        this.activity = pronunciationCorrectionActivity;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        AppUtils2.showToast(th.toString());
        this.activity.dismissProgressDialog();
    }
}
