/*
 * Handles an RxJava error on the live works detail screen by printing the stack trace and closing
 * the progress dialog; no message is shown to the user.
 */
package app.callback2;

import com.android.yz.pyy.activity.LiveWorksDetailActivity;
import io.reactivex.functions.Consumer;

public final class LiveWorksErrorHandler implements Consumer {
    public final LiveWorksDetailActivity activity;

    public LiveWorksErrorHandler(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
        this.activity.dismissProgressDialog();
    }
}
