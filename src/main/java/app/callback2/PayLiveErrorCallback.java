/*
 * Error consumer for PayLiveActivity. It prints the throwable's stack trace and closes the
 * progress dialog, showing no message to the user.
 */
package app.callback2;

import com.android.yz.pyy.activity.PayLiveActivity;

import io.reactivex.functions.Consumer;

public final class PayLiveErrorCallback implements Consumer {
    public final PayLiveActivity activity;

    public PayLiveErrorCallback(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object e) {
        ((Throwable) e).printStackTrace();
        activity.dismissProgressDialog();
    }
}
