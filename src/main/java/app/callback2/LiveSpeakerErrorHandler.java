package app.callback2;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;

public final class LiveSpeakerErrorHandler implements na.b_2 {

    public final LiveSpeakerDetailActivity activity;

    public LiveSpeakerErrorHandler(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object value) {
        Throwable error = (Throwable) value;
        error.printStackTrace();
        LiveSpeakerDetailActivity.onRequestError(activity);
    }
}
