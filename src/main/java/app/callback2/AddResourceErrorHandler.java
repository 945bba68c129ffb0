package app.callback2;

import com.android.yz.pyy.activity.AddResourceActivity;
import app.callback.ResultCallback;

public final class AddResourceErrorHandler implements ResultCallback {

    public final AddResourceActivity activity;

    @Override
    public final void onResult(Object result) {
        ((Throwable) result).printStackTrace();
        activity.dismissProgressDialog();
    }

    public AddResourceErrorHandler(AddResourceActivity activity) {
        this.activity = activity;
    }
}
