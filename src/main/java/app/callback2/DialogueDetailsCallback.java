package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;

public final class DialogueDetailsCallback implements media.ApplyResultCallback, reactive.ResultCallback {
    @Override
    public final void onResult(media.ApplyResponse applyResponse) {
        int i = DialogueDetailsActivity.DEFAULT_POSITION;
        applyResponse.toString();
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
