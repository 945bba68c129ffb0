package app.callback2;

import com.android.yz.pyy.activity.PayLiveActivity;

import callback.ResultCallback;

public final class PayLiveErrorCallback implements ResultCallback {
    public final PayLiveActivity activity;

    public PayLiveErrorCallback(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object e) {
        ((Throwable) e).printStackTrace();
        activity.dismissProgressDialog();
    }
}
