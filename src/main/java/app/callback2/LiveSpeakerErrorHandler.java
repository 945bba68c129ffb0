/*
 * RxJava error consumer for the live speaker detail screen: it casts the value to Throwable,
 * prints its stack trace, then passes the activity to its static onRequestError handler.
 */
package app.callback2;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import io.reactivex.functions.Consumer;

public final class LiveSpeakerErrorHandler implements Consumer {

    public final LiveSpeakerDetailActivity activity;

    public LiveSpeakerErrorHandler(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        error.printStackTrace();
        LiveSpeakerDetailActivity.onRequestError(activity);
    }
}
